/*
 * Wraps an UpdateCountryCodeRequest with a method name under methodName and data, the same layout
 * CommonRequestPacket uses.
 */
package com.garrovik.login.models

import com.google.gson.annotations.SerializedName

// Class for login request model

class UpdateCountryRequestPacket {
    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: UpdateCountryCodeRequest? = null
}
