/*
 * Gson request envelope pairing a methodName with a RecentWatchedVideoRequest payload under
 * "data".
 */
package com.garrovik.recent_video.model

import com.google.gson.annotations.SerializedName

class RecentWatchedRequestPacket{

    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: RecentWatchedVideoRequest? = null

}
