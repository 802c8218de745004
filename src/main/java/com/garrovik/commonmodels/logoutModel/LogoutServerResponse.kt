/*
 * Gson model for the logout reply, holding a numeric code and a message.
 */
package com.garrovik.commonmodels.logoutModel

import com.google.gson.annotations.SerializedName

class LogoutServerResponse {
    @SerializedName("ResponseCode")
    var responseCode = 0

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null
}
