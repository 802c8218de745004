/*
 * Tells DiffUtil how to compare VideoDetails rows. Rows match by id, and because VideoDetails is
 * not a data class, contents compare by reference.
 */
package com.garrovik.home.callback

import androidx.recyclerview.widget.DiffUtil
import com.garrovik.home.models.VideoDetails

class HomeHorizontalDiffCallback(): DiffUtil.ItemCallback<VideoDetails>(){
    override fun areItemsTheSame(oldItem: VideoDetails, newItem: VideoDetails): Boolean {
        return oldItem.id == newItem.id

    }

    override fun areContentsTheSame(oldItem: VideoDetails, newItem: VideoDetails): Boolean {
        return  oldItem == newItem
    }
}
