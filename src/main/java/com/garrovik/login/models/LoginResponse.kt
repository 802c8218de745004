/*
 * Envelope of a login reply: a numeric code, a message and the ResponseData payload. toString
 * prints all three.
 */
package com.garrovik.login.models

import com.google.gson.annotations.SerializedName

/**
 * @class   LoginResponse
 * @desc    Response model for user onLogin
 */
class LoginResponse {
    /**
     * Stays 0 when the reply lacks this key, since the field initializer supplies the default.
     */
    @SerializedName("ResponseCode")
    var responseCode = 0

    @SerializedName("ResponseData")
    var responseData: ResponseData? = null

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

    override fun toString(): String {
        return "Response{responseCode = '$responseCode',responseData = '$responseData'," +
                "responseMessage = '$responseMessage'}"
    }
}
