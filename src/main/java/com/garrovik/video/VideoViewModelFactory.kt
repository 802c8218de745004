/*
 * Builds VideoViewModel from a repository and NavController that the provider cannot supply
 * itself.
 */
package com.garrovik.video

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

class VideoViewModelFactory(private val repository: VideoRepository, private val navController: NavController) :
    ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {

        // modelClass is not consulted: every request returns a VideoViewModel.
        return VideoViewModel(repository, navController) as T

    }

}
