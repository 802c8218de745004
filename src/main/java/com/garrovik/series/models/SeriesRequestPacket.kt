/*
 * Wraps a SeriesRequest under "data" with a "methodName" string as the request envelope sent
 * through Gson.
 */
package com.garrovik.series.models

import com.google.gson.annotations.SerializedName

class SeriesRequestPacket {
    @SerializedName("data")
    internal var data: SeriesRequest? = null

    @SerializedName("methodName")
    internal var methodName: String? = null

}
