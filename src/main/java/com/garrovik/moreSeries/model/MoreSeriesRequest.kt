/*
 * Gson body of a series query holding category, country code and search keyword; unset fields stay
 * null, which Gson leaves out by default.
 */
package com.garrovik.moreSeries.model

import com.google.gson.annotations.SerializedName

class MoreSeriesRequest {
    @SerializedName("category_id")
    var categoryId: String? = null
    @SerializedName("country_code")
    var country_code: String? = null
    @SerializedName("keyword")
    var keyword: String? = null

}
