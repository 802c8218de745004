/*
 * Gson envelope pairing a response code and message with a single episode object, rather than a
 * list.
 */
package com.garrovik.series.models

import com.google.gson.annotations.SerializedName

class SeriesBase {
    @SerializedName("ResponseCode")
    var responseCode = 0

    @SerializedName("ResponseData")
    var responseData: ResponseData? = null

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null
}
