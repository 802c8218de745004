/*
 * Builds ContactViewModel for a ViewModelProvider from the repository and NavController it was
 * given. create ignores the requested class and always returns a ContactViewModel, cast unchecked
 * to T.
 */
package com.garrovik.contactForm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

/**
 *ContactViewModelFactory class is used to create ContactViewModel Factory object
 */
@Suppress("UNCHECKED_CAST")
class ContactViewModelFactory(
    private val repository: ContactRepository,
    private val navController: NavController
) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        return ContactViewModel(repository,navController) as T
    }

}
