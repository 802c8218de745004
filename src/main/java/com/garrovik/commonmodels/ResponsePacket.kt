/*
 * Gson model of a response holding a list of category or series items, with a response code and
 * message. A missing list stays null, and the code defaults to 0.
 */
package com.garrovik.commonmodels

import com.google.gson.annotations.SerializedName

class ResponsePacket {
    @SerializedName("ResponseData")
    var responseData: List<ResponseDataItem>? = null

    @SerializedName("ResponseCode")
    var responseCode = 0

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

    /**
     * Declared inner, so each item is bound to an enclosing ResponsePacket instance, and Kotlin
     * code can only construct one through such an instance.
     */
    inner class ResponseDataItem {
        @SerializedName("series_id")
        var seriesId = 0

        @SerializedName("category_name")
        var categoryName: String? = null

        @SerializedName("seriesCat")
        var seriesCat = 0

        @SerializedName("description")
        var description: String? = null

        @SerializedName("categoryid")
        var categoryid = 0

        @SerializedName("video_type")
        var videoType = 0

        @SerializedName("created_on")
        var createdOn: String? = null

        /**
         * Typed Any?, so the runtime type of the value follows whatever JSON value arrives.
         */
        @SerializedName("updated_on")
        var updatedOn: Any? = null

        @SerializedName("banner_image")
        var bannerImage: String? = null

        /**
         * Like the other Boolean flags, this stays false when the key is absent.
         */
        @SerializedName("is_deleted")
        var isIsDeleted = false

        @SerializedName("title")
        var title: String? = null

        @SerializedName("id")
        var id = 0

        @SerializedName("is_popular")
        var isIsPopular = false

        @SerializedName("is_active")
        var isIsActive = false
    }
}
