/*
 * Ignores modelClass and always returns a RegisterViewModel built from the given repository and
 * NavController, cast to T.
 */
package com.garrovik.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

class RegisterViewModelFactory(private val repository: RegisterRepository, private val navController: NavController):
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return RegisterViewModel(repository,navController) as T
    }
}
