/*
 * Gson envelope pairing a ChangePwdRequest under "data" with a "methodName" string.
 */
package com.garrovik.change_password.model

import com.google.gson.annotations.SerializedName

class ChangePasswordRequestPacket {
    @SerializedName("data")
    var data: ChangePwdRequest? = null

    @SerializedName("methodName")
    var methodName: String? = null
}
