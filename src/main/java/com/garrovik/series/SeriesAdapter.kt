/*
 * Shows ResponseData items in a RecyclerView, with ListAdapter using SeriesDiffCallback to work
 * out row changes when a new list is submitted. Each row is inflated through SeriesRowBinding, and
 * bind passes the item to it as series and a click listener as clickListener. The listener sends
 * the row's current position to ClickCallback.playNewVideo.
 */
package com.garrovik.series

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.databinding.SeriesRowBinding
import com.garrovik.series.models.ResponseData
import com.garrovik.series.models.SeriesDiffCallback
import com.garrovik.utilities.Utils

class SeriesAdapter(private val clickCallback: ClickCallback,
                    private val ctx: Context) :
    ListAdapter<ResponseData, SeriesAdapter.ViewHolder>(
        SeriesDiffCallback()
    ) {


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = getItem(position)
        // The holder's position is read when the row is clicked, so a row moved by a later list
        // reports where it now is.
        val listener = createOnClickListener(holder)
        holder.bind(listener, item)
        // Each rebind overwrites the tag with the row's current item.
        holder.itemView.tag = item
    }

    private fun createOnClickListener(holder: ViewHolder): View.OnClickListener {
        return View.OnClickListener {
            // NO_POSITION means the row was removed or is not bound to data yet, so the click is
            // dropped instead of passing -1.
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION)
                clickCallback.playNewVideo(holder.bindingAdapterPosition)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        SeriesRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class ViewHolder(private val binding: SeriesRowBinding) :
        RecyclerView.ViewHolder(binding.root) {


        init {
            // The menu button takes its clicks without doing anything.
            binding.menuOptions.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Intentionally does nothing
                }
            })
        }

        fun bind(listener: View.OnClickListener, item: ResponseData) {
            binding.apply {


                // Logged-in subscribers never see the paid badge; other users see it only on paid
                // items.
                if (Utils.isLogin(ctx) && Utils.isSubscribed(ctx)) {
                    tvPaid.visibility = View.GONE
                } else {
                    // isIsPaid is nullable, so a null value counts as unpaid and hides the badge.
                    if (item.isIsPaid == true) {
                        tvPaid.visibility = View.VISIBLE
                    } else {
                        tvPaid.visibility = View.GONE
                    }
                }



                series = item
                clickListener = listener
                // Applies the new variables at once, so the row shows this item before
                // RecyclerView measures it rather than a frame later.
                executePendingBindings()
            }

        }
    }
}
