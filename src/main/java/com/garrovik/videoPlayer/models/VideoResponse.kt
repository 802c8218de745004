/*
 * Gson model for a category listing: ResponseData holds CategoryList entries, and each entry holds
 * its Video items. Every property is nullable, so any key missing from the JSON stays null, and
 * callers must check each level on the way from responseData to a single Video.
 */
package com.garrovik.videoPlayer.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoResponse {
    @SerializedName("ResponseCode")
    @Expose
    var responseCode: Int? = null

    @SerializedName("ResponseMessage")
    @Expose
    var responseMessage: String? = null

    /**
     * This is VideoResponse's own nested ResponseData, not the series ResponseData that VideoBase
     * uses.
     */
    @SerializedName("ResponseData")
    @Expose
    var responseData: ResponseData? = null

    //-----------------------------sub classes




    inner class ResponseData {
        @SerializedName("CategoryList")
        @Expose
        var categoryList: List<CategoryList>? = null
    }

    inner class CategoryList {
        @SerializedName("category_name")
        @Expose
        var categoryName: String? = null

        @SerializedName("category_id")
        @Expose
        var categoryId: String? = null

        /**
         * The count comes from the server as sent; nothing here ties it to the size of videos.
         */
        @SerializedName("count")
        @Expose
        var count: Int? = null

        @SerializedName("videos")
        @Expose
        var videos: List<Video>? = null

    }

    inner class Video {
        /**
         * Ids arrive as numbers here, while the request models carry ids as strings.
         */
        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("is_active")
        @Expose
        var isActive: Boolean? = null

        @SerializedName("is_deleted")
        @Expose
        var isDeleted: Boolean? = null

        @SerializedName("category_id")
        @Expose
        var categoryId: Int? = null

        @SerializedName("parent_id")
        @Expose
        var parentId: Int? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("description")
        @Expose
        var description: String? = null

        /**
         * The thumbnail and video URLs are kept as plain strings with no checks.
         */
        @SerializedName("thumb_image_url")
        @Expose
        var thumbImageUrl: String? = null

        @SerializedName("video_url")
        @Expose
        var videoUrl: String? = null

        /**
         * Typed Any, so Gson keeps whatever JSON type arrives: a string, a Double for a number, a
         * map for an object, or null.
         */
        @SerializedName("updated_on")
        @Expose
        var updatedOn: Any? = null

        @SerializedName("created_on")
        @Expose
        var createdOn: String? = null

        @SerializedName("video_type")
        @Expose
        var videoType: Int? = null

        @SerializedName("is_paid")
        @Expose
        var isPaid: Boolean? = null

        @SerializedName("category_name")
        @Expose
        var categoryName: String? = null

        @SerializedName("region_id")
        @Expose
        var regionId: Int? = null
    }
}
