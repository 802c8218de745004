/*
 * Serializable video record parsed by Gson, whose fields map to snake_case JSON keys and keep
 * their defaults when a key is missing.
 */
package com.garrovik.home.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoDetails : Serializable {

    /**
     * HomeHorizontalDiffCallback uses this id to decide whether two rows are the same item.
     */
    @SerializedName("id")
    var id  : Int  = 0

    @SerializedName("title")
    var title : String? = null

    @SerializedName("description")
    var description : String? = null

    @SerializedName("banner_image")
    var thumbImageUrl : String?= null

    @SerializedName("is_active")
    var isIsActive : Boolean = false

    @SerializedName("is_deleted")
    var isIsDeleted : Boolean = false

    @SerializedName("created_on")
    var createdOn : String? = null

    /**
     * Because the type is Any?, Gson stores whatever JSON value appears here, such as null or a
     * string.
     */
    @SerializedName("updated_on")
    var updatedOn : Any? = null

    @SerializedName("category_id")
    var categoryId : Int = 0

    @SerializedName("parent_id")
    var parentId : Int = 0

    @SerializedName("video_type")
    var videoType : Int = 0

    @SerializedName("series_id")
    var seriesId : Int = 0

    @SerializedName("video_url")
    var videoUrl : String? = null

    @SerializedName("category_name")
    var categoryName : String? = null


    @SerializedName("is_paid")
    var isIsPaid  : Boolean = false


    /**
     * Having no SerializedName, this field is filled only by a JSON key named isMoreSeries;
     * otherwise it stays false.
     */
    var isMoreSeries : Boolean = false

}
