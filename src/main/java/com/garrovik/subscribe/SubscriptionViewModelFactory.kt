/*
 * Builds a SubscriptionViewModel with the given repository for any requested class and casts the
 * result to T.
 */
package com.garrovik.subscribe

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SubscriptionViewModelFactory(private val repository: SubscriptionRepository) : ViewModelProvider.NewInstanceFactory() {


    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        SubscriptionViewModel(repository) as T

}
