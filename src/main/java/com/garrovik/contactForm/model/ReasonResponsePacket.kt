/*
 * Gson wrapper for the reason list plus response code and message; responseData stays null without
 * a ResponseData key, and responseCode defaults to 0.
 */
package com.garrovik.contactForm.model

import com.google.gson.annotations.SerializedName

class ReasonResponsePacket {
    @SerializedName("ResponseData")
    var responseData: List<ReasonResponse>? = null

    @SerializedName("ResponseCode")
    var responseCode = 0

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

}
