/*
 * Tells DiffUtil how to compare VideoDownloadModel rows. Rows with the same videoId are the same
 * item, and equals decides whether a matched row must be rebound.
 */
package com.garrovik.video.models

import androidx.recyclerview.widget.DiffUtil

import com.garrovik.roomDB.VideoDownloadModel

class VideoDiffCallback : DiffUtil.ItemCallback<VideoDownloadModel>() {

    override fun areContentsTheSame(oldItem: VideoDownloadModel, newItem: VideoDownloadModel): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: VideoDownloadModel, newItem: VideoDownloadModel): Boolean {
        return oldItem.videoId == newItem.videoId
    }

}
