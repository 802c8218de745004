/*
 * Callback that receives the clicked ResponseData item itself rather than its position.
 */
package com.garrovik.series

import com.garrovik.series.models.ResponseData

interface ItemListener {
    fun onItemClick(item: ResponseData)
}
