/*
 * Gson payload that carries the category_id and country_code values for a home request.
 */
package com.garrovik.home.models

import com.google.gson.annotations.SerializedName

class HomeRequest {
    @SerializedName("category_id")
    var categoryId: String? = null
    @SerializedName("country_code")
    var country_code: String? = null
}
