/*
 * Holds one video record that Gson reads from JSON. Each field maps to a JSON key through
 * @SerializedName, and all fields are nullable, so missing keys stay null. Being Serializable, it
 * can also be written as a Java serialized object.
 */
package com.garrovik.video.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ResponseData : Serializable {
    @SerializedName("id")
    @Expose
    var id: Long? = null

    @SerializedName("video_description")
    @Expose
    var mVideoDescription: String? = null

    @SerializedName("image")
    @Expose
    var image: String? = null

    @SerializedName("title_video")
    @Expose
    var mTitle: String? = null

    @SerializedName( "video_time")
    @Expose
    var mTime: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null
}
