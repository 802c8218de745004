/*
 * Builds VideoPlayerViewModel around a given repository for ViewModelProvider.
 */
package com.garrovik.videoPlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VideoPlayerViewModelFactory(private val repository: VideoPlayerRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds VideoPlayerViewModel.
        return VideoPlayerViewModel(repository) as T
    }

}
