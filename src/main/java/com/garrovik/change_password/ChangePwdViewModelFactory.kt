/*
 * Builds a ChangePwdViewModel with the repository and NavController given to this factory.
 */
package com.garrovik.change_password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

class ChangePwdViewModelFactory(private val repository : ChangePwdRepository,
                                private val navController: NavController) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not consulted and the cast is unchecked, so only ChangePwdViewModel should
        // be requested here.
        return ChangePwdViewModel(repository, navController) as T
    }
}
