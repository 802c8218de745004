/*
 * Gson writes the email under "email_id", and @Expose keeps it when Gson writes only exposed
 * fields.
 */
package com.garrovik.forgotpassword.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPwdRequest {

    @SerializedName("email_id")
    @Expose
    var mEmail:String?=null

}
