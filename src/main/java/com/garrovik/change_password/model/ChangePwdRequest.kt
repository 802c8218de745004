/*
 * Gson model of the change-password form. @SerializedName sets each JSON key, and @Expose marks
 * every field for Gson builders that serialize only exposed fields.
 */
package com.garrovik.change_password.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePwdRequest {

    @SerializedName("user_id")
    @Expose
    var mUserId : String? = null

    @SerializedName("old_password")
    @Expose
    var mOldPassword : String? = null

    @SerializedName("new_password")
    @Expose
    var mNewPassword : String? = null

    @SerializedName("cnf_new_password")
    @Expose
    var mNewConfirmPassword : String? = null

}
