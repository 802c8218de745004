package com.garrovik.recent_video

/**
 * Lets [RecentWatchedVideoAdapter] tell its parent (i.e. [RecentWatchedFragment]) that a video was clicked
 */

interface RecentVideoClickCallback {
    /**
     * Play new video when user click on video from list
     *
     * @param pos pos of list from where user has pressed from adapter class
     */
    fun playNewVideo(pos: Int)
}
