/*
 * Returns a ForgotPwdViewModel built from the fixed repository and NavController whatever class is
 * requested, hence the suppressed unchecked cast.
 */
package com.garrovik.forgotpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

@Suppress("UNCHECKED_CAST")
class ForgotPwdViewModelFactory(private val repository: ForgotPwdRepository, private val navController: NavController) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>) = ForgotPwdViewModel(repository, navController) as T
}
