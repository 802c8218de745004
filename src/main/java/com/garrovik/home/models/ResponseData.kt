/*
 * Body of HomeResponse that holds the popular videos and the categories. Either list, or any of
 * its elements, may be null.
 */
package com.garrovik.home.models

import com.google.gson.annotations.SerializedName

class ResponseData{

    @SerializedName("popularList")
    var popularList: MutableList<VideoDetails?>? = null

    @SerializedName("CategoryList")
    var categoryList : List<VideoCategory?>? = null
}
