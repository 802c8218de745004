/*
 * Holds a parsed reply; absent keys leave ResponseCode at 0 and ResponseMessage null.
 */
package com.garrovik.subscribe.model.inApp

import com.google.gson.annotations.SerializedName

class InAppResponse {
    @SerializedName("ResponseCode")
    var responseCode: Int = 0

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null
}
