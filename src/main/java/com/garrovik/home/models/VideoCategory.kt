/*
 * Serializable category parsed from JSON, with its id, name and count, plus the videos listed
 * under its series key.
 */
package com.garrovik.home.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoCategory : Serializable {

    @SerializedName("category_id")
    var id: String? = null

    @SerializedName("category_name")
    var categoryName: String? = null

    @SerializedName("count")
    var count: Int = 0;

    @SerializedName("series")
    var mVideoDetails: ArrayList<VideoDetails>? = null

}
