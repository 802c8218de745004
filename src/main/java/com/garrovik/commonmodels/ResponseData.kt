/*
 * Gson model of user details. The numeric fields stay 0 and the string fields stay null when the
 * JSON omits their keys.
 */
package com.garrovik.commonmodels

import com.google.gson.annotations.SerializedName

class ResponseData {
    @SerializedName("email_id")
    var emailId: String? = null

    @SerializedName("social_id")
    var socialId: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("mobile_no")
    var mobileNo: String? = null

    @SerializedName("user_type_id")
    var userTypeId = 0

    @SerializedName("id")
    var id = 0
    /**
     * Lists every field in quotes, even the numeric ones, so an id of 7 prints as id = '7' and a
     * missing name prints as name = 'null'.
     */
    override fun toString(): String {
        return "ResponseData{" +
                "email_id = '" + emailId + '\'' +
                ",social_id = '" + socialId + '\'' +
                ",name = '" + name + '\'' +
                ",mobile_no = '" + mobileNo + '\'' +
                ",user_type_id = '" + userTypeId + '\'' +
                ",id = '" + id + '\'' +
                "}"
    }
}
