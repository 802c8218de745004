/*
 * Shows a list of ResponseData videos as data-bound rows, diffing new lists through
 * VideoDiffCallback, and marks one row as selected. onCreateViewHolder inflates each row, and
 * onBindViewHolder hands the item and a click listener to the holder's binding, then paints the
 * row grey when its position equals pos and black otherwise. The listener given to the binding
 * reports the row's current position to clickCallback, which decides what to play. The paid label
 * depends on both the login and subscription state read from Utils and the item's paid flag.
 */
package com.garrovik.videoPlayer

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.databinding.VideoplayerRowBinding
import com.garrovik.series.models.ResponseData
import com.garrovik.utilities.Utils
import com.garrovik.videoPlayer.models.VideoDiffCallback

class VideoPlayerAdapter(
    private val clickCallback: ClickCallback?,
    internal var itemListener: ItemListener,
    private val ctx: Context
) : ListAdapter<ResponseData, VideoPlayerAdapter.ViewHolder>(VideoDiffCallback()) {

    /**
     * Adapter position drawn as selected; it starts at 0, so the first row is highlighted until it
     * is set.
     */
    var pos: Int = 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: ResponseData = getItem(position)

        // The listener reads the row's position at tap time, so a row that moves without being
        // rebound still reports where it is now.
        val clickListener = createOnClickListener(holder)

        holder.bind(clickListener, item)
        holder.itemView.tag = item

        // Highlight the row at the selected position
        if (position == pos) {
            holder.binding.videoRow.setBackgroundColor(Color.parseColor("#5D6266"))
        } else {
            holder.binding.videoRow.setBackgroundColor(Color.parseColor("#000000"))
        }
    }

    private fun createOnClickListener(holder: ViewHolder): View.OnClickListener {
        return View.OnClickListener {
            // Skips taps while the holder has no adapter position.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                clickCallback?.playNewVideo(holder.bindingAdapterPosition)
        }
    }

    inner class ViewHolder internal constructor(val binding: VideoplayerRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.menuOptions.setOnClickListener {

            }
        }

        fun bind(listener: View.OnClickListener, item: ResponseData) {
            with(binding) {
                // A logged-in subscriber never sees the paid label; others see it only on paid
                // items.
                if (Utils.isLogin(ctx) && Utils.isSubscribed(ctx)) {
                    binding.tvPaid.visibility = View.GONE

                } else if (item.isIsPaid) {
                    binding.tvPaid.visibility = View.VISIBLE

                } else {
                    binding.tvPaid.visibility = View.GONE
                }
                videoPlayer = item
                clickListener = listener
                executePendingBindings()
            }
        }
    }

    fun addBackgroundToAdapter(position: Int) {
        // Only stores the position; rows repaint with it when they are next bound.
        pos = position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoPlayerAdapter.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: VideoplayerRowBinding = VideoplayerRowBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

}
