/*
 * Holds the login form fields and the device details that Gson writes under snake_case keys such
 * as email_id. Every field carries @Expose, so a Gson set to serialize only exposed fields still
 * writes all six.
 */
package com.garrovik.login.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * @class   LoginRequest
 * @desc    Request model for user onLogin
 */
class LoginRequest {
    @Expose
    @SerializedName("email_id")
    var mEmail: String? = null

    @Expose
    @SerializedName("password")
    var mPassword: String? = null

    @Expose
    @SerializedName("device_type")
    var deviceType: String? = null

    @Expose
    @SerializedName("device_token")
    var deviceToken: String? = null

    /**
     * Unlike the other fields it starts as false rather than null.
     */
    @Expose
    @SerializedName("remember")
    var remember: Boolean? = false

    @Expose
    @SerializedName("unique_device_id")
    var uniqueDeviceId: String? = null
}
