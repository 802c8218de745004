/*
 * Gson body for a resume-subscription call; user id, password and sid all stay null until set.
 */
package com.garrovik.subscribe.model

import com.google.gson.annotations.SerializedName

class ResumeSubscriptionRequest {
        @SerializedName("user_id")
        var userId: String? = null

        @SerializedName("password")
        var password: String? = null;

        @SerializedName("sid")
        var sid: String? = null;
    }
