/*
 * Exposes the repository's two LiveData fields to the home screen and forwards the home and
 * profile calls, hiding the keyboard first each time. Replies arrive through homeResponse and
 * profileResponse, not through the return values of the forwarded calls.
 */
package com.garrovik.home

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.garrovik.home.models.HomeRequest
import com.garrovik.home.models.HomeResponse
import com.garrovik.home.models.subscriptionModel.SubscribtionResponse
import com.garrovik.home.models.subscriptionModel.UserSubscribedRequest

class HomeViewModel(val repository: HomeRepository, private val navController: NavController) :
    ViewModel() {

    val requestModel = ObservableField<HomeRequest>()
    var homeResponse: LiveData<HomeResponse> = repository.mHomeResponseForCode

    var profileResponse: LiveData<SubscribtionResponse> = repository.mGetProfileResponse

    init {
        // Starts with an empty HomeRequest, so the !! in onHomeApiCall holds unless null is set
        // later.
        requestModel.set(HomeRequest())
        repository.hideKeyboard()
    }

    fun onHomeApiCall() {
        repository.hideKeyboard()
        repository.onHomeRequest(requestModel.get()!!)

    }
    fun onGetProfile(request : UserSubscribedRequest){
        repository.hideKeyboard()
        repository.onGetUserProfile(request)
    }
    fun clearProfileResponse(){
        // Observers then receive null, and the call must run on the main thread because it uses
        // setValue.
        repository.mGetProfileResponse.value = null
    }


}
