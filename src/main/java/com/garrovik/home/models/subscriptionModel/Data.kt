/*
 * Request payload carrying a user id and a device type whose initial value is "android".
 */
package com.garrovik.home.models.subscriptionModel

import com.google.gson.annotations.SerializedName

class Data {
    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("device_type")
    var device_type: String? ="android"

}
