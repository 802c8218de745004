/*
 * Gson fills this from the ResponseCode, ResponseMessage and ResponseData keys of a reply. The
 * responseCode field stays 0 when the key is absent.
 */
package com.garrovik.forgotpassword.models

import com.google.gson.annotations.SerializedName

class ForgetPasswordResponsePacket  {

    @SerializedName("ResponseMessage")
    var responseMessage: String? = null

    @SerializedName("ResponseData")
    var responseData: List<ResponseDataItem>? = null

    @SerializedName("ResponseCode")
    var responseCode: Int = 0

}
