/*
 * Envelope that sends a VideoRequest under data, keyed by methodName.
 */
package com.garrovik.videoPlayer.models

import com.google.gson.annotations.SerializedName

class VideoRequestPacket {
    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: VideoRequest? = null
}
