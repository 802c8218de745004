/*
 * Pairs a RegisterRequest under the JSON key "data" with a separate "methodName" string.
 */
package com.garrovik.register.model

import com.google.gson.annotations.SerializedName

class RegistrationRequestPacket {

    @SerializedName("data")
    var data: RegisterRequest? = null

    @SerializedName("methodName")
    var methodName: String? = null
}
