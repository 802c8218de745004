/*
 * Request body whose userId is written as "user_id"; it stays null until set.
 */
package com.garrovik.recent_video.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecentWatchedVideoRequest {
    @Expose
    @SerializedName("user_id")
    var userId: String?= null
}
