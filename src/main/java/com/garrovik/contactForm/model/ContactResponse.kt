/*
 * Gson-mapped result of a contact submission; responseCode stays 0 when the JSON omits it.
 */
package com.garrovik.contactForm.model

import com.google.gson.annotations.SerializedName

class ContactResponse {
    @SerializedName("ResponseCode")
    var responseCode = 0

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

}
