/*
 * Request body holding category, user and video ids and a like status, which Gson writes under the
 * key status.
 */
package com.garrovik.videoPlayer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoRequest {
    @SerializedName("category_id")
    var categoryId: String? = null

    @SerializedName("user_id")
    var user_id: String? = null

    @SerializedName("video_id")
    var video_id: String? = null

    @SerializedName("status")
    var likeStatus: String? = null

    /**
     * Has no SerializedName, so Gson uses the property name liked as its key.
     */
    @Expose
    var liked: Boolean? = false
}
