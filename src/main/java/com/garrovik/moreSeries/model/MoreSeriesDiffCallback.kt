/*
 * Tells DiffUtil how to compare series items across list updates.
 */
package com.garrovik.moreSeries.model

import androidx.recyclerview.widget.DiffUtil

class MoreSeriesDiffCallback : DiffUtil.ItemCallback<MoreSeriesResponsePacket.ResponseDataItem>() {
    override fun areItemsTheSame(
        oldItem: MoreSeriesResponsePacket.ResponseDataItem,
        newItem: MoreSeriesResponsePacket.ResponseDataItem
    ): Boolean {

        // Items with equal categoryid, e.g. both 7, are treated as one row.
        return oldItem.categoryid==(newItem.categoryid)
    }

    override fun areContentsTheSame(
        oldItem: MoreSeriesResponsePacket.ResponseDataItem,
        newItem: MoreSeriesResponsePacket.ResponseDataItem
    ): Boolean {
        // ResponseDataItem has no equals override, so this compares references; re-parsed items
        // count as changed.
        return oldItem == newItem
    }
}
