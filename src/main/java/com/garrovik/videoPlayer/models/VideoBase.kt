/*
 * Gson envelope that wraps the series package's ResponseData; if the ResponseCode key is absent,
 * responseCode keeps its 0 default.
 */
package com.garrovik.videoPlayer.models

import com.google.gson.annotations.SerializedName
import com.garrovik.series.models.ResponseData

class VideoBase {

    @SerializedName("ResponseCode")
    var responseCode: Int = 0

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

    @SerializedName("ResponseData")
    var responseData: ResponseData? = null
}
