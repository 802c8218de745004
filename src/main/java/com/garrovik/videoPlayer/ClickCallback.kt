/*
 * Lets the list adapter ask for the video at a tapped position.
 */
package com.garrovik.videoPlayer

interface ClickCallback{
    fun playNewVideo(pos: Int)
}
