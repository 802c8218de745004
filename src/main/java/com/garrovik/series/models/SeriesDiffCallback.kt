/*
 * Tells a ListAdapter how to diff episodes: entries with equal id count as the same row.
 */
package com.garrovik.series.models

import androidx.recyclerview.widget.DiffUtil

class SeriesDiffCallback : DiffUtil.ItemCallback<ResponseData>() {
    override fun areItemsTheSame(oldItem: ResponseData, newItem: ResponseData): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * ResponseData does not override equals, so this compares references, and a freshly parsed
     * copy with identical fields counts as changed.
     */
    override fun areContentsTheSame(oldItem: ResponseData, newItem: ResponseData): Boolean {
        return oldItem == newItem
    }
}
