/*
 * User record returned inside a subscription reply, filled by Gson from snake_case keys. Keys
 * absent from the JSON leave the initial values: 0, false or null. Dates and times stay raw
 * strings, so callers parse them themselves.
 */
package com.garrovik.subscribe.model

import com.google.gson.annotations.SerializedName

class SubscriptionResponsePacket {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("sid")
    var sid: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("user_type_id")
    var userTypeId: Int = 0
    @SerializedName("password")
    var password: String? = null
    @SerializedName("mobile_no")
    var mobileNo: String? = null
    @SerializedName("email_id")
    var emailId: String? = null
    @SerializedName("created_on")
    var createdOn: String? = null
    @SerializedName("updated_on")
    var updatedOn: String? = null
    /**
     * Gson binds through the SerializedName key, so the doubled Is in these property names has no
     * effect on the JSON.
     */
    @SerializedName("is_active")
    var isIsActive: Boolean = false
    @SerializedName("is_deleted")
    var isIsDeleted: Boolean = false
    @SerializedName("subscription_start_date")
    var subscriptionStartDate: String? = null
    @SerializedName("subscription_type")
    var subscriptionType: String? = null
    @SerializedName("subscribed_via")
    var subscribedVia: String? = null
    @SerializedName("is_subscribed")
    var isIsSubscribed: Boolean = false
    @SerializedName("social_id")
    var socialId: String? = null
    @SerializedName("free_subscribe_time")
    var freeSubscribeTime: String? = null
}
