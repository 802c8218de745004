/*
 * Builds ProfileViewModel with the repository, NavController and callback held by the factory,
 * because that view model needs constructor arguments.
 */
package com.garrovik.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

class ProfileViewModelFactory(
    repository: ProfileRepository,
    navController: NavController,
    profileCallback: ProfileCallback
) : ViewModelProvider.NewInstanceFactory() {

    private var repository: ProfileRepository = repository
    private var navController: NavController = navController
    private var profileCallback: ProfileCallback = profileCallback

    /**
     * Ignores modelClass and always returns a ProfileViewModel; the unchecked cast means a wrong
     * type only fails where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ProfileViewModel(
            repository,
            navController,
            profileCallback
        ) as T
    }
}
