package com.garrovik.login.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * mUserID starts at 0, not null, so Gson sends user_id 0 until it is set.
 */
class UpdateCountryCodeRequest {
    /**
     * @class   UpdateCountryCodeRequest
     * @desc    Request model for Update Country Code
     */
    @Expose
    @SerializedName("user_id")
    var mUserID: Int? = 0

    @Expose
    @SerializedName("country_code")
    var mCountryCode: String? = null
}
