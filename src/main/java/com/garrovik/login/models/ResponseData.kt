/*
 * Maps the user record inside a login reply: identity, contact details, subscription state, status
 * flags and a token. LoginViewModel exposes it through loginResponse. Property names such as
 * isIsDeleted do not matter on the wire, because each @SerializedName fixes the key, e.g.
 * is_deleted.
 */
package com.garrovik.login.models

import com.google.gson.annotations.SerializedName

/**
 * @class   ResponseData
 * @desc    Response model for user onLogin
 */
class ResponseData {
    /**
     * Numeric fields default to 0 and flags to false, so a missing key reads as 0 or false rather
     * than null.
     */
    @SerializedName("user_type_id")
    var userTypeId = 0

    @SerializedName("is_deleted")
    var isIsDeleted = false

    @SerializedName("name")
    var name: String? = null

    @SerializedName("free_subscribe_time")
    var freeSubscribeTime: String? = null

    /**
     * Keeps the snake_case Kotlin name, unlike its neighbours, but maps to region_id like the
     * others.
     */
    @SerializedName("region_id")
    var region_id: String? = null

    @SerializedName("thumb_image_url")
    var thumbImageUrl: String? = null

    @SerializedName("created_on")
    var createdOn: String? = null

    @SerializedName("is_cancelled")
    var isCancelled = false

    @SerializedName("is_active")
    var isIsActive = false

    @SerializedName("password")
    var password: String? = null

    @SerializedName("mobile_no")
    var mobileNo: String? = null

    @SerializedName("is_free_subscribe")
    var isIsFreeSubscribe = false

    @SerializedName("is_subscribed")
    var isIsSubscribed = false

    @SerializedName("email_id")
    var emailId: String? = null

    @SerializedName("id")
    var id = 0

    @SerializedName("social_id")
    var socialId: String? = null

    @SerializedName("subscribed_via")
    var subscribedVia: String? = null

    /**
     * Stays null when the reply has no token key.
     */
    @SerializedName("token")
    var token: String? = null

}
