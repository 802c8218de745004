/*
 * Gson turns this into a request body that names the server method and nests the password-reset
 * data under "data".
 */
package com.garrovik.forgotpassword.models

import com.google.gson.annotations.SerializedName

class ForgetPasswordRequestPacket {

    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: ForgotPwdRequest? = null
}
