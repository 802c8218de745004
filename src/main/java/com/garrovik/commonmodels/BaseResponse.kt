/*
 * Gson response wrapper whose ResponseData is the login package's type, not the commonmodels
 * ResponseData.
 */
package com.garrovik.commonmodels

import com.google.gson.annotations.SerializedName

class BaseResponse {
    @SerializedName("ResponseData")
    var responseData: com.garrovik.login.models.ResponseData? = null

    @SerializedName("ResponseCode")
    var responseCode = 0

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null
}
