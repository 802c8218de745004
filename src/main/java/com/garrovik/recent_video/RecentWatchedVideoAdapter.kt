package com.garrovik.recent_video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.databinding.RecentVideoRowBinding
import com.garrovik.series.models.ResponseData

/**
 * List adapter which fill view and allows to perform operation on video list and clicking item
 *
 * @param recentVideoClickCallback callback notified when a video in the list is clicked
 * @param ctx activity
 */
class RecentWatchedVideoAdapter(
    private val recentVideoClickCallback: RecentVideoClickCallback,
    private val ctx: Context,
) : ListAdapter<ResponseData, RecentWatchedVideoAdapter.ViewHolder>(
    RecentWatchedVideoDiffCallback()
) {
    /**
     * Binds view to data and provides view's event handling.
     * @param holder      recycle view holder.
     * @param position recycle view position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: ResponseData = getItem(position)
        // The holder's position is read when the row is clicked, so a row moved by a later list
        // still indexes the fragment's recentVideoList where it now is.
        val listener: View.OnClickListener = createOnClickListener(holder)
        holder.bind(listener, item)
        // Keeps the bound item on the row view so it can be read back from the view.
        holder.itemView.tag = item
    }

    /**
     * Click listener which is assigned to binding object in fun [bind][RecentWatchedVideoAdapter.ViewHolder.bind]
     *
     * @param holder row whose current position is passed on when it is clicked
     * @return view click listener
     */
    private fun createOnClickListener(holder: ViewHolder): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                    recentVideoClickCallback.playNewVideo(holder.bindingAdapterPosition)
            }

        }
    }

    /**
     * Creates view and inflate for each list item
     * @param parent   group of item view
     * @param viewType type of item view
     * @return view holder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        return ViewHolder(
            RecentVideoRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Holds the row binding of a single video item.
     */
    inner class ViewHolder(private val binding: RecentVideoRowBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Binds the item and its click listener to the row.
         *
         * @param listener recycle view click listener.
         * @param item     list item shown in this row.
         */
        fun bind(listener: View.OnClickListener, item: ResponseData) {
            binding.videos = item
            binding.clickListener = listener
            // Applies the bindings now instead of on the next frame, so a recycled row shows its
            // new item before it is measured and drawn.
            binding.executePendingBindings()
        }

    }

}
