package com.garrovik.home.callback

import androidx.recyclerview.widget.DiffUtil
import com.garrovik.home.models.VideoCatgory

class HomeVerticalDiffCallback(): DiffUtil.ItemCallback<VideoCatgory>(){
    override fun areItemsTheSame(oldItem: VideoCatgory, newItem: VideoCatgory): Boolean {
        return oldItem.id == newItem.id

    }

    override fun areContentsTheSame(oldItem: VideoCatgory, newItem: VideoCatgory): Boolean {
        return  oldItem == newItem
    }
}
