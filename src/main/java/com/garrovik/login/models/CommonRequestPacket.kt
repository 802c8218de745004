/*
 * Wraps a LoginRequest together with a method name, under the JSON keys methodName and data.
 */
package com.garrovik.login.models

import com.google.gson.annotations.SerializedName

// Class for login request model

class CommonRequestPacket {
    @SerializedName("methodName")
     var methodName :String? =null
    @SerializedName("data")
     var data: LoginRequest? = null
}
