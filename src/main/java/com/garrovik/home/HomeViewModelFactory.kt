/*
 * Supplies ViewModelProvider with a HomeViewModel built from the repository and NavController
 * passed to the factory, whatever class is requested.
 */
package com.garrovik.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

class HomeViewModelFactory( private val repository: HomeRepository, private val navController : NavController) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return (HomeViewModel(repository, navController) as T)
    }
}
