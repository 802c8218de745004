/*
 * Gson body for a subscription request with user id, voucher and password, each null until
 * assigned.
 */
package com.garrovik.subscribe.model

import com.google.gson.annotations.SerializedName

class SubscriptionRequest {
    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("voucher")
    var voucher: String? = null;

    @SerializedName("password")
    var password: String? = null;
}
