/*
 * Reports the adapter position of a tapped row through playNewVideo.
 */
package com.garrovik.video.playerPlayerOffline

interface ClickCallback {

    fun playNewVideo(pos: Int)

}
