/*
 * Gson-mapped body of a contact submission, with keys from the annotations and every field
 * nullable and starting null.
 */
package com.garrovik.contactForm.model

import com.google.gson.annotations.SerializedName

class ContactReasonModel {
    @SerializedName("email")
    var email: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("other_reason")
    var otherReason: String? = null

    /**
     * Holds a reason id as text, written by ContactViewModel.onSelectItem.
     */
    @SerializedName("reason")
    var reason: String? = null

}
