/*
 * Gson packet that pairs a methodName with a player action payload: series title, time, user id
 * and video id, all as strings.
 */
package com.garrovik.videoPlayer.models

import com.google.gson.annotations.SerializedName

class VideoPlayActionModel {

    @SerializedName("methodName")
    var methodName: String? = null

    /**
     * Starts non-null, so callers can set Data fields directly.
     */
    @SerializedName("data")
    var data: Data = Data()

    inner class Data {
        @SerializedName("series_title")
        var seriesTitle: String? = null

        @SerializedName("time")
        var time: String? = null

        @SerializedName("user_id")
        var userId: String? = null

        @SerializedName("video_id")
        var videoId: String? = null
    }
}
