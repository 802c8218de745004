package com.garrovik.subscribe.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope placing a SubscriptionRequest under data beside a methodName string.
 */
class SubscriptionRequestPacket {
    @SerializedName("data")
    var data: SubscriptionRequest? = null;

    @SerializedName("methodName")
    var methodName: String? = null
}
