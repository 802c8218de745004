/*
 * One-method callback taking an Int position; MoreSeriesFragment implements it with an empty body.
 */
package com.garrovik.moreSeries

interface ClickCallback {
    fun playNewVideo(pos: Int)
}
