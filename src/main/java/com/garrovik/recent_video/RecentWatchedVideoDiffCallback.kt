package com.garrovik.recent_video

import androidx.recyclerview.widget.DiffUtil
import com.garrovik.series.models.ResponseData

/**
 * Compares [ResponseData] items so the list adapter only updates changed rows.
 */
class RecentWatchedVideoDiffCallback : DiffUtil.ItemCallback<ResponseData>() {
    /**
     * Checks ResponseData id and defines ResponseData objects are same for each list item.
     * @param oldItem old ResponseData list item.
     * @param newItem new ResponseData list item.
     * @return returns true if id of old and new list item same else return false.
     */
    override fun areItemsTheSame(oldItem: ResponseData, newItem: ResponseData): Boolean {
        // Rows with the same id count as one item; only then is areContentsTheSame asked.
        return oldItem.id == newItem.id
    }

    /**
     * Checks two ResponseData list item are same.
     * @param oldItem old ResponseData list item.
     * @param newItem new ResponseData list item.
     * @return returns true if ResponseData object from both list are same else returns false.
     */
    override fun areContentsTheSame(oldItem: ResponseData, newItem: ResponseData): Boolean {
        // Relies on ResponseData.equals to decide whether the row must be rebound.
        return oldItem == newItem
    }
}
