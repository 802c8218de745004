/*
 * Request envelope for fetching contact reasons: a method name plus a plain string payload.
 */
package com.garrovik.contactForm.model

import com.google.gson.annotations.SerializedName

class ReasonRequest {
    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: String? = null

}
