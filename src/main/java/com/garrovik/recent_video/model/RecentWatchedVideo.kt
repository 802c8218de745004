/*
 * Gson-mapped record of one watched video, with @SerializedName tying each snake_case JSON key to
 * a property; it is Serializable, so Java serialization can carry it.
 */
package com.garrovik.recent_video.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecentWatchedVideo : Serializable {

    /**
     * Keys missing from the JSON keep these initial values, because Gson builds the object through
     * its no-argument constructor.
     */
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("parent_id")
    var parentID: Int = 0
    @SerializedName("total_watch_time")
    var totalWatchTime: Int = 0
    @SerializedName("is_active")
    var isActive: Boolean = false
    @SerializedName("is_paid")
    var isPaid: Boolean = false
    @SerializedName("is_deleted")
    var isDeleted: Boolean = false
    @SerializedName("user_watch_count")
    var userWatchedCount: Int = 0
    /**
     * updatedOn and videoUrlAdmin are the only nullable properties; dates stay as raw strings and
     * are not parsed.
     */
    @SerializedName("updated_on")
    var updatedOn: String? = null
    @SerializedName("thumb_image_url")
    var thumbImageUrl: String = ""
    @SerializedName("description")
    var description: String = ""
    @SerializedName("title")
    var title: String = ""
    @SerializedName("series_title")
    var seriesTitle: String = ""
    @SerializedName("video_url")
    var videoUrl: String = ""
    @SerializedName("video_url_admin")
    var videoUrlAdmin: String? = null
    @SerializedName("created_on")
    var createdOn: String = ""

}
