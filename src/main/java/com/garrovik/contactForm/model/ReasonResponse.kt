/*
 * One contact reason parsed by Gson, with id, label, flags and timestamps. toString returns the
 * label, so adapters that show items through toString display the reason text; toString throws if
 * reason is null.
 */
package com.garrovik.contactForm.model

import com.google.gson.annotations.SerializedName

class ReasonResponse {
    @SerializedName("id")
    var id = 0

    @SerializedName("reason")
    var reason: String? = null

    @SerializedName("is_active")
    var isIsActive = false

    @SerializedName("is_deleted")
    var isIsDeleted = false

    @SerializedName("created_on")
    var createdOn: String? = null

    @SerializedName("updated_on")
    var updatedOn: Any? = null

    override fun toString(): String {
        return reason!!
    }
}
