/*
 * Gson model for a registration payload, where each @SerializedName field is written under that
 * JSON key instead of its Kotlin name.
 */
package com.garrovik.register.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterRequest {
    @SerializedName("name")
    @Expose
    var mName: String? = null

    @SerializedName("email_id")
    @Expose
    var mEmail: String? = null

    @SerializedName("password")
    @Expose
    var mPassword: String? = null

    @SerializedName("confirm_password")
    @Expose
    var mConfirmPassword: String? = null

    @SerializedName("mobile_no")
    @Expose
    var mobileNo: String? = null

    @SerializedName("device_type")
    @Expose
    var deviceType: String? = null

    @SerializedName("device_token")
    @Expose
    var deviceToken: String? = null

    @SerializedName("islogin")
    @Expose
    var isLogin: String? = null

    @SerializedName("unique_device_id")
    @Expose
    var uniqueDeviceId: String? = null

    /**
     * Starts as an empty string rather than null, so Gson, which skips null fields by default,
     * still writes this key when it is never set.
     */
    @SerializedName("country_code")
    @Expose
    var countryCode: String? = ""

    @Expose
    var privacyPolicy: Boolean? = false

}
