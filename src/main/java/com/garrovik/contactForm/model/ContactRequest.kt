/*
 * Envelope for a contact submission; data starts as an empty model, so form bindings can write
 * into it at once.
 */
package com.garrovik.contactForm.model

import com.google.gson.annotations.SerializedName

class ContactRequest {
    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: ContactReasonModel = ContactReasonModel()

}
