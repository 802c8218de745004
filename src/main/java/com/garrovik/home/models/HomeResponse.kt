/*
 * Gson model of a home response: a numeric code, a message and a ResponseData body, read from the
 * ResponseCode, ResponseMessage and ResponseData keys. Explicit getters and setters wrap the
 * internal fields, and responseCode stays 0 when its key is absent.
 */
package com.garrovik.home.models

import com.google.gson.annotations.SerializedName

class HomeResponse {

    @SerializedName("ResponseCode")
    internal var responseCode : Int = 0

    @SerializedName("ResponseMessage")
    internal var responseMessage: String? = null

    @SerializedName("ResponseData")
    internal var responseData: ResponseData? = null

    fun setResponseCode(responseCode: Int) {
        this.responseCode = responseCode
    }

    fun getResponseCode(): Int {
        return responseCode
    }

    fun setResponseData(responseData: ResponseData?) {
        this.responseData = responseData
    }

    fun getResponseData(): ResponseData? {
        return responseData
    }

    fun setResponseMessage(responseMessage: String) {
        this.responseMessage = responseMessage
    }

    fun getResponseMessage(): String? {
        return responseMessage
    }

}
