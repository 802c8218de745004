/*
 * Receives a clicked item as a ResponseData object rather than by its position.
 */
package com.garrovik.videoPlayer

import com.garrovik.series.models.ResponseData

interface ItemListener {
    fun onItemClick(item: ResponseData)
}
