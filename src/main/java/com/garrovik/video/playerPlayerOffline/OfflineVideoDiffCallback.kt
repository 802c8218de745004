/*
 * Compares VideoDownloadModel rows for OfflineAdapter. A matching videoId marks the same row, and
 * equals decides whether that row's content changed and needs rebinding, the same rules
 * VideoDiffCallback applies.
 */
package com.garrovik.video.playerPlayerOffline

import androidx.recyclerview.widget.DiffUtil

import com.garrovik.roomDB.VideoDownloadModel

class OfflineVideoDiffCallback : DiffUtil.ItemCallback<VideoDownloadModel>() {

    override fun areContentsTheSame(oldItem: VideoDownloadModel, newItem: VideoDownloadModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: VideoDownloadModel, newItem: VideoDownloadModel): Boolean {
        return oldItem.videoId == newItem.videoId
    }

}
