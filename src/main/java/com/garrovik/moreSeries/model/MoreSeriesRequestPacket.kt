/*
 * Outer request envelope putting MoreSeriesRequest under "data" next to a methodName string.
 */
package com.garrovik.moreSeries.model

import com.google.gson.annotations.SerializedName

class MoreSeriesRequestPacket {
    @SerializedName("data")
    var data: MoreSeriesRequest? = null
    @SerializedName("methodName")
    var methodName: String? = null

}
