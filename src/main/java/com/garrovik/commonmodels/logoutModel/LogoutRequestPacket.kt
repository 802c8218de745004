/*
 * Gson envelope for a logout call, pairing a method name with its LogoutRequest.
 */
package com.garrovik.commonmodels.logoutModel

import com.google.gson.annotations.SerializedName

class LogoutRequestPacket {
    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: LogoutRequest? = null
}
