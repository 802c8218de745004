/*
 * Shows the home screen as a vertical list of categories, and each row holds its own horizontal
 * RecyclerView of that category's videos. Binding a row builds a fresh HomeHorizontalVideoAdapter
 * and LinearLayoutManager and submits the category's video list. A row of exactly 10 videos gets a
 * "MORE" tile appended to its list. HomeHorizontalVideoAdapter sends that tile to the more-series
 * screen.
 */
package com.garrovik.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.databinding.VerticalHomeViewBinding
import com.garrovik.home.callback.HomeVerticalDiffCallback
import com.garrovik.home.models.VideoCategory
import com.garrovik.home.models.VideoDetails

class HomeVerticalAdapter(private val context: Context) :
    ListAdapter<VideoCategory, HomeVerticalAdapter.ViewHolder>(HomeVerticalDiffCallback()) {

    /**
     * Shared by all rows and replaced at each bind, while each row's RecyclerView keeps the
     * manager it was given.
     */
    private lateinit var mLayoutManager: LinearLayoutManager

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
        holder.itemView.tag = data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(VerticalHomeViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    inner class ViewHolder(private val binding: VerticalHomeViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VideoCategory) {
            binding.apply {
                val mAdapter = HomeHorizontalVideoAdapter()
                mAdapter.submitList(item.mVideoDetails)
                mLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                homeVideoRecyle.layoutManager = mLayoutManager
                homeVideoRecyle.adapter = mAdapter
                categories = item
                // A full row of 10 gets an extra "MORE" tile
                if (item.mVideoDetails?.size == 10){
                    // Looks up the more drawable's id by name, and getIdentifier returns 0 if no
                    // such resource exists.
                    val moreDrawableId = context.resources.getIdentifier("@drawable/more","drawable",context.packageName)
                    val videoDetails = VideoDetails()
                    videoDetails.thumbImageUrl = moreDrawableId.toString()
                    // item.id must not be null here, or the !! throws during binding.
                    videoDetails.categoryId = item.id!!.toInt()
                    videoDetails.categoryName = "MORE"
                    videoDetails.isMoreSeries = true
                    item.mVideoDetails?.add(videoDetails)
                }
                executePendingBindings()
            }

        }

    }

}
