/*
 * Holds the parsed JSON reply to a subscription call. The top level has a numeric code and a
 * message, and ResponseData holds the user's account, subscription and payment fields plus a
 * nested in-app plan. Gson matches fields by each SerializedName string, so renaming a Kotlin
 * property is harmless but editing an annotation string breaks the mapping.
 */
package com.garrovik.home.models.subscriptionModel

import com.google.gson.annotations.SerializedName

class SubscribtionResponse{
    @SerializedName("ResponseData")
    var responseData: ResponseData? = null
    @SerializedName("ResponseCode")
    var responseCode = 0
    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

    /**
     * Declared inner, so each instance belongs to an enclosing SubscribtionResponse. Most account
     * fields start as empty strings, false or 0, while the stripe_ fields start as null.
     */
    inner class ResponseData {
        @SerializedName("subscription_start_date")
        var subscription_start_date: String? = "";@SerializedName("subscribed_via")
        var subscribed_via: String? = "";@SerializedName("accessToken")
        var accessToken: String? = "";@SerializedName("forgotcode")
        var forgotcode: String? = "";@SerializedName("is_active")
        var is_active: Boolean? = false;@SerializedName("is_deleted")
        var is_deleted: Boolean? = false;@SerializedName("created_on")
        var created_on: String? = "";@SerializedName("updated_on")
        var updated_on: String? = ""; @SerializedName("id")
        var id: Int? = 0; @SerializedName("name")
        var name: String? = ""; @SerializedName("email_id")
        var email_id: String? = "";  @SerializedName("subscription_type")
        var subscription_type: String? = ""; @SerializedName("social_id")
        var social_id: String? = ""; @SerializedName("password")
        var password: String? = ""; @SerializedName("mobile_no")
        var mobile_no: String? = ""; @SerializedName("user_type_id")
        var user_type_id: Int? = 0; @SerializedName("stripe_expiry_date")
        var stripe_expiry_date: String? = null; @SerializedName("stripe_email_id")
        var stripe_email_id: String? = null; @SerializedName("free_subscribe_time")
        var free_subscribe_time: String? = null; @SerializedName("is_subscribed")
        var is_subscribed: Boolean? = false; @SerializedName("stripe_sid")
        var stripe_sid: String? = null; @SerializedName("stripe_is_cancelled")
        /**
         * These two stripe flags are Int, while stripe_is_subscribed and is_free_subscribe are
         * Boolean. The JSON must send numbers here and true or false there, or Gson rejects the
         * value.
         */
        var stripe_is_cancelled: Int? = null;@SerializedName("stripe_is_active")
        var stripe_is_active: Int? = null; @SerializedName("stripe_subscription_start_date")
        var stripe_subscription_start_date:String?=null;  @SerializedName("stripe_free_subscribe_time")
        var stripe_free_subscribe_time:String?=null; @SerializedName("is_free_subscribe")
        var is_free_subscribe:Boolean?=null; @SerializedName("stripe_is_subscribed")
        var stripe_is_subscribed:Boolean?=null;@SerializedName("inappPlan")
        var inappPlan: InappPlanData?= InappPlanData()

        inner class InappPlanData{
            @SerializedName("subscription_plan_id")
            var subscriptionPlanId: String? = ""
            @SerializedName("subscription_text")
            var subscriptionText: String? = ""
            @SerializedName("price")
            var price: String? = ""
            @SerializedName("isPlanForWealthyCountry")
            var isPlanForWealthyCountry: Int? = 0

        }
    }
}
