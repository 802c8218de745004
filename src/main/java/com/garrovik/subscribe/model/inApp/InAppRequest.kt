/*
 * Holds an in-app purchase request. Gson writes each property under the snake_case key in its
 * annotation; unset strings stay null and numbers default to 0.
 */
package com.garrovik.subscribe.model.inApp

import com.google.gson.annotations.SerializedName

class InAppRequest {
    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("product_id")
    var productId: String? = null

    @SerializedName("shared_secret")
    var sharedSecret: String? = null

    @SerializedName("month_time")
    var monthTime: Int = 0

    @SerializedName("receipt")
    var receipt: String? = null

    @SerializedName("purchase_time")
    var purchaseTime: Long = 0
}
