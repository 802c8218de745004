/*
 * Gson model of the series reply: a response code and message plus a list of entries, each holding
 * an Episodes list and a series banner image URL. SeriesViewModel exposes lists of the inner
 * ResponseData type through LiveData. The nested names shadow the top-level episode model, so
 * references to that model are fully qualified.
 */
package com.garrovik.series.models

import com.google.gson.annotations.SerializedName

class SeriesResponse {
    @SerializedName("ResponseCode")
    var responseCode: Int = 0

    /**
     * Elements are the inner ResponseData (episodes plus banner), not the top-level episode model.
     */
    @SerializedName("ResponseData")
    var responseData: MutableList<ResponseData>? = null

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

    inner class ResponseData {
        @SerializedName("Episodes")
        var episodes: MutableList<com.garrovik.series.models.ResponseData>? = null

        @SerializedName("seriesBannerImage")
        var seriesBannerImage: String? = null
    }


    /**
     * Repeats the top-level episode fields without video_url_admin or liked; Episodes lists parse
     * into the top-level class, not this one.
     */
    inner class EpisodesItem {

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
         * Typed Any, so Gson keeps the JSON value in whatever form it arrives.
         */
        @SerializedName("updated_on")
        var updatedOn: Any? = null

        @SerializedName("user_watch_count")
        var userWatchCount = 0

        @SerializedName("video_type")
        var videoType = 0

        @SerializedName("video_url")
        var videoUrl: String? = null


        @SerializedName("likeCount")
        var likeCount: Int? = 0

    }
}
