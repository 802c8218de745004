/*
 * Tells a DiffUtil-based list how to match VideoCategory rows between two lists.
 */
package com.garrovik.home.callback

import androidx.recyclerview.widget.DiffUtil
import com.garrovik.home.models.VideoCategory

class HomeVerticalDiffCallback(): DiffUtil.ItemCallback<VideoCategory>(){
    override fun areItemsTheSame(oldItem: VideoCategory, newItem: VideoCategory): Boolean {
        return oldItem.id == newItem.id

    }

    override fun areContentsTheSame(oldItem: VideoCategory, newItem: VideoCategory): Boolean {
        // VideoCategory overrides no equals, so this compares identity; an equal copy counts as
        // changed.
        return  oldItem == newItem
    }
}
