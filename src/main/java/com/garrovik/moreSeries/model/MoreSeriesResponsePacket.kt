/*
 * Gson shape of the series reply: a list of items plus a numeric code and a message. Both classes
 * are Serializable, so a packet can be put into a Bundle.
 */
package com.garrovik.moreSeries.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MoreSeriesResponsePacket : Serializable {
    @SerializedName("ResponseData")
    var responseData: List<ResponseDataItem>? = null
    @SerializedName("ResponseCode")
    var responseCode: Int = 0
    @SerializedName("ResponseMessage")
    var responseMessage: String? = null


    /**
     * Declared inner, so each item holds a reference to its enclosing packet, and serializing one
     * item also serializes that packet.
     */
    inner class ResponseDataItem : Serializable {
        @SerializedName("is_active")
        var isIsActive: Boolean = false
        @SerializedName("description")
        var description: String? = null
        @SerializedName("is_popular")
        var isIsPopular: Boolean = false
        @SerializedName("categoryid")
        var categoryid: Int = 0
        @SerializedName("title")
        var title: String? = null
        @SerializedName("created_on")
        var createdOn: String? = null
        /**
         * Typed Any? so the JSON value is accepted whatever its type.
         */
        @SerializedName("updated_on")
        var updatedOn: Any? = null
        @SerializedName("banner_image")
        var bannerImage: String? = null
        @SerializedName("id")
        var id: Int = 0
        @SerializedName("is_deleted")
        var isIsDeleted: Boolean = false
        @SerializedName("seriesCat")
        var seriesCat: Int = 0
        @SerializedName("series_id")
        var seriesId: Int = 0
        @SerializedName("video_type")
        var videoType: Int = 0
        @SerializedName("category_name")
        var categoryName: String? = null
    }
}
