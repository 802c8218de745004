/*
 * Callback that receives the adapter position of a clicked series row.
 */
package com.garrovik.series

interface ClickCallback {

    fun playNewVideo(pos:Int)

}
