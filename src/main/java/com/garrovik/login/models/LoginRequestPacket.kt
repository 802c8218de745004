/*
 * Carries only email and password under the keys email_id and password, without LoginRequest's
 * device fields.
 */
package com.garrovik.login.models

import com.google.gson.annotations.SerializedName

// Class for login request model

class LoginRequestPacket {
    @SerializedName("email_id")
        var emailId: String? = null

    @SerializedName("password")
         var password: String? = null

}
