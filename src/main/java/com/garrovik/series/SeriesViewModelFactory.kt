/*
 * Builds SeriesViewModel for ViewModelProvider, handing each instance the same repository and
 * NavController.
 */
package com.garrovik.series

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

class SeriesViewModelFactory(
    private val repository: SeriesRepository,
    private val navController: NavController
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * Ignores modelClass; the cast to T is unchecked, so any requested type receives a
     * SeriesViewModel.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return SeriesViewModel(repository, navController) as T
    }
}
