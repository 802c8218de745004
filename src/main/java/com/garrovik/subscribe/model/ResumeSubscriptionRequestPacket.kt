package com.garrovik.subscribe.model

import com.google.gson.annotations.SerializedName

/**
 * Pairs a ResumeSubscriptionRequest under the data key with a methodName string for Gson.
 */
class ResumeSubscriptionRequestPacket {
        @SerializedName("data")
        var data: ResumeSubscriptionRequest? = null;

        @SerializedName("methodName")
        var methodName: String? = null
}
