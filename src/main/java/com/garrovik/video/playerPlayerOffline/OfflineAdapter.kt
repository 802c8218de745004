/*
 * Shows downloaded videos in a RecyclerView and diffs each submitted list with
 * OfflineVideoDiffCallback. Every row is bound through data binding to its item and to a click
 * listener. That listener passes the row's current position to ClickCallback. The row whose index
 * equals pos gets a grey background and every other row gets black.
 */
package com.garrovik.video.playerPlayerOffline

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garrovik.databinding.OfflineVideoRowBinding
import com.garrovik.roomDB.VideoDownloadModel

/**
 * pos is the highlighted index, so a value that matches no row, such as -1, highlights nothing.
 */
class OfflineAdapter(private val clickCallback: ClickCallback, var pos: Int) : ListAdapter<VideoDownloadModel, OfflineAdapter.ViewHolder>(OfflineVideoDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: VideoDownloadModel = getItem(position)
        // Rows can move without a rebind, so the callback gets the row's position at the tap.
        val clickListener = createOnClickListener(holder)
        holder.bind(clickListener, item)
        holder.itemView.tag = item

        // Both branches set a colour because a recycled holder keeps the background of the row it
        // showed before.
        if(position == pos)
            holder.binding.videoRow.setBackgroundColor(Color.parseColor("#5D6266"))
        else
            holder.binding.videoRow.setBackgroundColor(Color.parseColor("#000000"))
    }

    private fun createOnClickListener(holder: ViewHolder): View.OnClickListener {
        return View.OnClickListener{
            // NO_POSITION occurs while a row is being removed or a layout is still pending, so
            // taps in that window are dropped.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                clickCallback.playNewVideo(holder.bindingAdapterPosition)
        }
    }

    /**
     * Custom ViewHolder class
     */
    inner class ViewHolder(val binding: OfflineVideoRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(clickListener: View.OnClickListener, item: VideoDownloadModel) {
            binding.videos = item
            binding.clickListener = clickListener
            // Applies the bindings now rather than on the next frame, so the row shows its new
            // item before it is drawn.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = OfflineVideoRowBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    // To change background color on the clicked item
    fun addBackgroundToAdapter(pos: Int) {
        // Only stores the index and notifies nothing, so the colours change when the affected rows
        // are next bound.
        this.pos = pos
    }

}
