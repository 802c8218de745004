/*
 * Gson request envelope that pairs a method name with its HomeRequest payload, which is sent under
 * the data key.
 */
package com.garrovik.home.models

import com.google.gson.annotations.SerializedName

class CommonRequestPacket {
    @SerializedName("data")
    var data: HomeRequest? = null

    @SerializedName("methodName")
    var methodName: String? = null
}
