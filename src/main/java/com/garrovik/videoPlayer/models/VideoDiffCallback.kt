/*
 * DiffUtil item callback for lists of series ResponseData: rows are matched by id, then equality
 * decides whether a matched row must be rebound.
 */
package com.garrovik.videoPlayer.models

import androidx.recyclerview.widget.DiffUtil
import com.garrovik.series.models.ResponseData

class VideoDiffCallback : DiffUtil.ItemCallback<ResponseData>() {
    override fun areItemsTheSame(oldItem: ResponseData, newItem: ResponseData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ResponseData, newItem: ResponseData): Boolean {
        return oldItem == newItem
    }

}
