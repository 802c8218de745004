/*
 * Request envelope that pairs a method name with a Data payload for Gson.
 */
package com.garrovik.home.models.subscriptionModel

import com.google.gson.annotations.SerializedName

class UserSubscribedRequest {
    @SerializedName("methodName")
    var methodName: String? = null

    @SerializedName("data")
    var data: Data? = null

}
