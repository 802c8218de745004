/*
 * Hands a Bitmap to whatever implements its single callback method.
 */
package com.garrovik.delegate

import android.graphics.Bitmap

interface ImagePathCallBack {
    fun imageBitmap(imageBitmap: Bitmap)
}
