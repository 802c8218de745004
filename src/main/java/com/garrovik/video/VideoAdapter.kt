package com.garrovik.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.R
import com.garrovik.databinding.DownloadVideoRowBinding
import com.garrovik.roomDB.VideoDownloadModel
import com.garrovik.video.models.VideoDiffCallback

/**
 * Rows come from submitList; VideoDiffCallback decides which rows are rebound, so callbacks read
 * the row's current position, not the one from its latest bind.
 */
class VideoAdapter(private val clickCallback: ClickCallback?) : ListAdapter<VideoDownloadModel, VideoAdapter.ViewHolder>(
    VideoDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)

        // The holder is reused for other items, so the delete listener is set again on every bind.
        // Rows can move without a rebind, so the listeners read the holder's position at the tap.
        holder.itemView.findViewById<ImageView>(R.id.imageDelete).setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                clickCallback!!.onDeleteClicked(holder.bindingAdapterPosition)
        }

        val onClickListener = createOnClickListener(holder)
        holder.bind(onClickListener, item)
        // The tag lets code holding only the row view get back the bound item.
        holder.itemView.tag = item
    }

    private fun createOnClickListener(holder: ViewHolder): View.OnClickListener {
        return View.OnClickListener {

            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                clickCallback?.playNewVideo(holder.bindingAdapterPosition)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DownloadVideoRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: DownloadVideoRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: View.OnClickListener, item: VideoDownloadModel) {
            binding.videos = item
            binding.clickListener = listener
            // Apply the bindings now so a reused row does not show the previous item for a frame.
            binding.executePendingBindings()
        }


    }

}
