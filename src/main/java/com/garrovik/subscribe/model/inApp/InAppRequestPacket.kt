/*
 * Wraps an InAppRequest under the JSON key "data", beside a "methodName" string.
 */
package com.garrovik.subscribe.model.inApp

import com.google.gson.annotations.SerializedName

class InAppRequestPacket {
    @SerializedName("data")
    var data: InAppRequest? = null

    @SerializedName("methodName")
    var methodName: String? = null
}
