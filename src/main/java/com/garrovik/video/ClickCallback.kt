/*
 * Passes a list row's delete or play tap, by position.
 */
package com.garrovik.video

interface ClickCallback {
    fun onDeleteClicked(position: Int)
    fun playNewVideo(pos: Int)
}
