/*
 * Wraps a ProfileRequest under "data" next to a "methodName" string for Gson.
 */
package com.garrovik.profile.models

import com.google.gson.annotations.SerializedName

class RequestProfile {

    @SerializedName("data")
    var data : ProfileRequest? = null

    @SerializedName("methodName")
    var methodName : String? = null

}
