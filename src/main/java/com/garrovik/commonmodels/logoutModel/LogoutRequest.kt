/*
 * Gson model for a logout body, holding the user and device identifiers.
 */
package com.garrovik.commonmodels.logoutModel

import com.google.gson.annotations.SerializedName

class LogoutRequest {
    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("unique_device_id")
    var uniqueDeviceId: String? = null
}
