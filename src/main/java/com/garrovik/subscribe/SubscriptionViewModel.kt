/*
 * Exposes the shared repository's subscription LiveData to the UI and passes the screen's
 * purchase, browser and pricing actions to the repository, hiding the keyboard first.
 */
package com.garrovik.subscribe

import android.os.Handler

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.garrovik.subscribe.model.SubscriptionRequest
import com.garrovik.subscribe.model.SubscriptionServerResponse
import com.garrovik.subscribe.model.inApp.InAppResponse

class SubscriptionViewModel(val repository: SubscriptionRepository) : ViewModel() {
    val requestModel: ObservableField<SubscriptionRequest>
    /**
     * These fields point at the repository's own LiveData objects, so any value the repository
     * sets appears here directly.
     */
    var subscribeResponse: LiveData<InAppResponse?>
    var subscriptionPrice : MutableLiveData<String?>
    var videoResponse: LiveData<SubscriptionServerResponse?>

    fun subscribeDialog(userId: String) {
        repository.hideKeyboard()
        repository.subscriptionDialog(userId)
    }

    fun moreSubscribeOptions(userId: String) {
        repository.hideKeyboard()
        repository.openMoreSubscribeOptions(userId)
    }

    fun getPricing() {
        // Handler() binds to the calling thread's Looper, so this must be called from a thread
        // with a Looper, such as the main thread; the price query runs 200 ms later.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                repository.getSubscriptionPrice()
            }
        }, 200)
    }

    init {
        requestModel = ObservableField()
        videoResponse = repository.mSubscriptionResponse
        subscribeResponse = repository.mInAppSaveResponse
        subscriptionPrice = repository.mSubscriptionPrice
        // The form starts with an empty request object.
        requestModel.set(SubscriptionRequest())
        repository.hideKeyboard()
    }
}
