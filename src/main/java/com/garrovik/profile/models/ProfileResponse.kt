/*
 * Gson model of a profile API reply: a response code and message, plus a nested ResponseData that
 * holds user details and Stripe subscription state. ProfileViewModel validates and updates from
 * names and mobileNo. It also reads is_subscribed, subscribed_via, stripe_sid, stripe_is_active
 * and stripe_is_cancelled to choose between resuming and cancelling a subscription.
 */
package com.garrovik.profile.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProfileResponse {
    @SerializedName("ResponseCode")
    @Expose
     var responseCode: Int? = null

    @SerializedName("ResponseMessage")
    @Expose
     var responseMessage: String? = null

    @SerializedName("ResponseData")
    @Expose
    var responseData: ResponseData? = null

    inner class ResponseData {
        @SerializedName("id")
        @Expose
        var id: Int? = 0

        @SerializedName("subscribed_via")
        @Expose
        var subscribed_via: String? = null

        @SerializedName("is_subscribed")
        var is_subscribed: Boolean? = false

        @SerializedName("name")
        @Expose
        var names: String? = ""

        @SerializedName("email_id")
        @Expose
        var emailId: String? = ""

        @SerializedName("social_id")
        @Expose
        var socialId: String? = ""

        @SerializedName("mobile_no")
        @Expose
        var mobileNo: String? = ""

        @SerializedName("user_type_id")
        @Expose
        var userTypeId: Int? = 0

        @SerializedName("stripe_email_id")
         var stripe_email_id: String? = ""

        @SerializedName("stripe_subscription_start_date")
         var stripe_subscription_start_date: String? = ""

        @SerializedName("stripe_is_subscribed")
         var stripe_is_subscribed: Boolean? = false

        @SerializedName("stripe_free_subscribe_time")
         var stripe_free_subscribe_time: Int? = 0

        @SerializedName("stripe_sid")
         var stripe_sid: String? = ""

        /**
         * These active and cancelled flags are integers, and the view model compares them against
         * 1.
         */
        @SerializedName("stripe_is_active")
         var stripe_is_active: Int? = 0

        @SerializedName("stripe_is_cancelled")
         var stripe_is_cancelled: Int? = 0

        @SerializedName("stripe_expiry_date")
         var stripe_expiry_date: String = ""
    }
}
