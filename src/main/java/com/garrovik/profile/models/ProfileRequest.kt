/*
 * Gson request body that maps its properties to the keys email_id, name, mobile_no and user_id;
 * every field defaults to null.
 */
package com.garrovik.profile.models

import com.google.gson.annotations.SerializedName

class ProfileRequest {

    @SerializedName("email_id")
    var email : String?=null

    @SerializedName("name")
    var name : String?=null

    @SerializedName("mobile_no")
    var number : String?=null

    @SerializedName("user_id")
    var userId : String?=null


}
