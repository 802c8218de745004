/*
 * Feeds a RecyclerView with series items through a ListAdapter that diffs lists with
 * MoreSeriesDiffCallback. Each row is bound through data binding and tagged with its item. Tapping
 * a row navigates to mySeriesFragment with a bundle that flags the more-series source and carries
 * the item as a Serializable.
 */
package com.garrovik.moreSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garrovik.R
import com.garrovik.databinding.MoreSeriesRowBinding
import com.garrovik.moreSeries.model.MoreSeriesDiffCallback
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket
import java.io.Serializable

class MoreSeriesAdapter
    : ListAdapter<MoreSeriesResponsePacket.ResponseDataItem, MoreSeriesAdapter.ViewHolder>(
    MoreSeriesDiffCallback()
) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val moreSeriesRowItems = getItem(position)
        holder.bind(moreSeriesRowItems)
        // The tag lets the bound item be read back from the row view alone.
        holder.itemView.tag = moreSeriesRowItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: MoreSeriesRowBinding = MoreSeriesRowBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: MoreSeriesRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MoreSeriesResponsePacket.ResponseDataItem) {
            binding.moreseries = item
            val bundle = Bundle()
            bundle.putBoolean("FROM_MORE_SERIES", true)
            // The bundle is rebuilt on every bind, so a recycled row's listener carries the newly
            // bound item and not the one it showed before.
            bundle.putSerializable("DATA", binding.moreseries as Serializable)
            binding.outerLayout.setOnClickListener {
                it.findNavController().navigate(R.id.mySeriesFragment, bundle)
            }
            // Applies the binding now instead of at the next frame, so a recycled row does not
            // briefly show its old item.
            binding.executePendingBindings()
        }
    }
}
