/*
 * Builds MoreSeriesViewModel with its repository and NavController, which ViewModelProvider cannot
 * pass on its own.
 */
package com.garrovik.moreSeries

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

class MoreSeriesViewModelFactory(
    private val repository: MoreSeriesRepository,
    private val navController: NavController
) : ViewModelProvider.NewInstanceFactory() {


    /**
     * Ignores modelClass and always returns a MoreSeriesViewModel, so only request that type from
     * it.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        MoreSeriesViewModel(repository,navController) as T
}
