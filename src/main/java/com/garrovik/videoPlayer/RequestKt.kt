package com.garrovik.videoPlayer

import android.app.DownloadManager

/**
 * Requests to Android's DownloadManager
 */
object RequestKt {
    /**
     * Cancels the download and removes its file
     */
    fun stop(downloadManager: DownloadManager, requestId: Long) {
        downloadManager.remove(requestId)
    }
}
