/*
 * Gson-mapped reply carrying a result code, a message and the video list under "ResponseData".
 */
package com.garrovik.recent_video.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garrovik.series.models.ResponseData

class RecentWatchedVideoResponse {
    @Expose
    @SerializedName("ResponseCode")
    var responseCode: Int? = null
    @Expose
    @SerializedName("ResponseMessage")
    var responseMessage: String? = null
    /**
     * Entries deserialize as series ResponseData items, not as RecentWatchedVideo.
     */
    @SerializedName("ResponseData")
    var recentWatchedVideoList: List<ResponseData>? = null
}
