/*
 * Builds LoginViewModel for ViewModelProvider, handing it the repository, NavController and
 * callback this factory was constructed with.
 */
package com.garrovik.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

/**
 * @class  LoginViewModelFactory
 * @desc    Instantiation of LoginViewModel
 */
class LoginViewModelFactory(
    private val repository: LoginRepository,
    private val navController: NavController,
    private val callback: LoginCallback
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so every request gets a LoginViewModel through an unchecked cast to
     * T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>) = LoginViewModel(
        repository, navController, callback
    ) as T
}
