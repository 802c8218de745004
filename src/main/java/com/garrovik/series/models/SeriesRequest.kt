/*
 * Request body whose fields Gson writes as series_id and user_id; user_id starts empty.
 */
package com.garrovik.series.models

import com.google.gson.annotations.SerializedName

class SeriesRequest {
    @SerializedName("series_id")
    var seriesId: String? = null

    @SerializedName("user_id")
    var user_id: String? = ""

}
