/*
 * Gson model of one episode, also Serializable so it can travel inside a Bundle or Intent.
 */
package com.garrovik.series.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson builds it through the no-argument constructor, so JSON keys that are absent keep these
 * defaults: 0, false or null.
 */
class ResponseData : Serializable {
    @SerializedName("banner_image")
    var bannerImage: String? = null

    @SerializedName("created_on")
    var createdOn: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("is_active")
    var isIsActive = false

    @SerializedName("is_deleted")
    var isIsDeleted = false

    @SerializedName("is_paid")
    var isIsPaid = false

    @SerializedName("parent_id")
    var parentId = 0

    @SerializedName("seriesDescription")
    var seriesDescription: String? = null

    @SerializedName("seriesId")
    var seriesId = 0

    @SerializedName("seriesTitle")
    var seriesTitle: String? = null

    @SerializedName("thumb_image_url")
    var thumbImageUrl: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("total_watch_time")
    var totalWatchTime: String? = null

    /**
     * Typed Any, so Gson keeps whatever JSON form arrives, such as a String, a Double or a map for
     * an object.
     */
    @SerializedName("updated_on")
    var updatedOn: Any? = null

    @SerializedName("user_watch_count")
    var userWatchCount = 0

    @SerializedName("video_type")
    var videoType = 0

    @SerializedName("video_url")
    var videoUrl: String? = null

    @SerializedName("video_url_admin")
    var videoUrlAdmin: String? = null

    @Expose
    var liked: Boolean? = false

    /**
     * Nullable despite the 0 default, since an explicit JSON null overwrites it.
     */
    @SerializedName("likeCount")
    var likeCount: Int? = 0

}
