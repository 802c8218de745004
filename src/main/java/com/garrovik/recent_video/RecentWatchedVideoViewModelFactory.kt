/*
 * Builds RecentWatchedVideoViewModel with a repository and NavController, which the default
 * no-argument factory cannot supply.
 */
package com.garrovik.recent_video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

/**
 * Factory for creating [RecentWatchedVideoViewModel] with arguments
 */
class RecentWatchedVideoViewModelFactory(
    private val repository: RecentWatchedVideoRepository,
    private val navController: NavController
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A new view model is built on each call, whatever modelClass names.
        return RecentWatchedVideoViewModel(repository, navController) as T
    }
}
