/*
 * Shows one horizontal row of video tiles, and ListAdapter diffs new lists with
 * HomeHorizontalDiffCallback. Each tile is inflated from HomeRowItemsBinding, bound to its
 * VideoDetails and tagged with it. Tapping a normal tile navigates to mySeriesFragment with the
 * whole item. Tapping a tile whose category name is "MORE" navigates to moreSeriesFragment with
 * that category's id.
 */
package com.garrovik.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.R
import com.garrovik.databinding.HomeRowItemsBinding
import com.garrovik.home.callback.HomeHorizontalDiffCallback
import com.garrovik.home.models.VideoDetails

class HomeHorizontalVideoAdapter :
    ListAdapter<VideoDetails, HomeHorizontalVideoAdapter.ViewHolder>(HomeHorizontalDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
        holder.itemView.tag = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(HomeRowItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    inner class ViewHolder(private val binding: HomeRowItemsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoDetails) {
            binding.apply {
                // A "MORE" tile, added by HomeVerticalAdapter, shows the bundled more drawable,
                // and its thumbImageUrl holds only that drawable's id as text.
                if (item.categoryName == "MORE")
                    ivHome.setImageResource(R.drawable.more)
                videoDtails = item
                // The bound VideoDetails goes whole, as a Serializable, under "DATA".
                val bundle = Bundle().apply { putSerializable("DATA", binding.videoDtails) }
                ivHome.setOnClickListener {
                    if (item.categoryName != "MORE") {
                        it.findNavController().navigate(R.id.mySeriesFragment, bundle)
                    } else if (item.categoryName == "MORE") {
                        val moreBundle = Bundle().apply {
                            putBoolean("SEARCH", false)
                            putBoolean("FROM_MORE_SERIES", false)
                            // The id is passed as text, and for a "MORE" tile it is the row's
                            // category id set by HomeVerticalAdapter.
                            putString("VEDIO_CATEGORY_ID", item.categoryId.toString())

                        }
                        it.findNavController().navigate(R.id.moreSeriesFragment, moreBundle)
                    }

                }
                // Applies the binding now rather than on the next frame, so a recycled tile does
                // not briefly show its old item.
                executePendingBindings()
            }

        }

    }

}
