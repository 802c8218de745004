package com.garrovik.videoPlayer

import android.app.DownloadManager

/**
 * Cancels the download and removes its file
 */
fun stop(downloadManager: DownloadManager, requestId: Long) {
    downloadManager.remove(requestId)
}
