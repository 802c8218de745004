package com.garrovik.subscribe.model

import com.google.gson.annotations.SerializedName

/**
 * Outer reply shape holding a numeric code, a message and the user record under ResponseData.
 */
class SubscriptionServerResponse {
    @SerializedName("ResponseCode")
    var responseCode: Int = 0
    @SerializedName("ResponseMessage")
    var responseMessage: String? = null
    @SerializedName("ResponseData")
    var responseData: SubscriptionResponsePacket? = null
}
