/*
 * Backs a profile screen by exposing the repository's two profile LiveData streams, an edit-mode
 * flag and a request model for data binding, and by forwarding user actions to the repository.
 * Construction turns edit mode on, seeds an empty ProfileRequest and hides the keyboard.
 * Validation and update read the loaded profile from getProfileResponse, so they need a fetched
 * profile with non-null ResponseData. The edit toggles report each change through ProfileCallback.
 */
package com.garrovik.profile

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.profile.models.ProfileRequest
import com.garrovik.profile.models.ProfileResponse

class ProfileViewModel(
    repository: ProfileRepository,
    navController: NavController,
    profileCallback: ProfileCallback
) : ViewModel() {

    /**
     * Both LiveData properties are the repository's own stream objects, not separate copies.
     */
    var profileResponse: LiveData<ProfileResponse> = repository.mProfileResponse
    /**
     * Starts as true from init, and the toggle methods flip it.
     */
    var isEditModeOn: ObservableField<Boolean> = ObservableField()
    val repository: ProfileRepository = repository
    val requestModel: ObservableField<ProfileRequest> =
        ObservableField<ProfileRequest>()
    var getProfileResponse: LiveData<ProfileResponse> = repository.mGetProfileResponse
    private val navController: NavController = navController
    val profileCallback: ProfileCallback = profileCallback

    init {
        isEditModeOn.set(true)
        requestModel.set(ProfileRequest())
        repository.hideKeyboard()
    }

    /**
     * Resumes only when subscribed_via is "stripe", is_subscribed is true, and both
     * stripe_is_active and stripe_is_cancelled equal 1. For example, active 1 with cancelled 0
     * cancels instead. Every other case, including no loaded profile, calls cancelSubscription.
     */
    fun onCancelSubscription() {
        val isSubscribed =
            repository.mGetProfileResponse.value?.responseData?.is_subscribed
        val isActive =
            repository.mGetProfileResponse.value?.responseData?.stripe_is_active
        val isCancelled =
            repository.mGetProfileResponse.value?.responseData?.stripe_is_cancelled
        val via =
            repository.mGetProfileResponse.value?.responseData?.subscribed_via
        val stripeSid =
            repository.mGetProfileResponse.value?.responseData?.stripe_sid
        if (via == "stripe") {
            // Throws NullPointerException when a stripe profile has no is_subscribed value.
            if(isSubscribed!!){
                if(isActive == 1 && isCancelled == 1){
                    repository.resumeSubscription(navController,stripeSid)
                }else{
                    repository.cancelSubscription(navController)
                }
            }else{
                repository.cancelSubscription(navController)
            }
        }else{
            repository.cancelSubscription(navController)
        }

    }

    fun onProfileUpdate() {
        repository.hideKeyboard()
        if (isValidate()) {
            // The request takes name and number from the loaded profile rather than from
            // requestModel, so email and userId stay null.
            var request = ProfileRequest()
            request.name = getProfileResponse.value!!.responseData!!.names
            request.number = getProfileResponse.value!!.responseData!!.mobileNo
            repository.onProfileEdit(request)
        }
    }


    fun onGetProfile() {
        repository.hideKeyboard()
        // Sends whatever requestModel holds, which is the empty ProfileRequest from init unless it
        // has been replaced.
        repository.onGetProfile(requestModel.get()!!)
    }

    /**
     * Checks run in order and stop at the first failure, which shows one toast. The length bound
     * uses the untrimmed number and allows 7 to 15 characters inclusive, so "123456" fails and
     * "1234567" passes.
     */
    private fun isValidate(): Boolean {
        val name = getProfileResponse.value!!.responseData!!.names?.trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.name_validation)
            return false
        }
        val number = getProfileResponse.value!!.responseData!!.mobileNo?.trim()
        if (TextUtils.isEmpty(number)) {
            ToastUtils.showShort(R.string.mobile_validation)
            return false
        }
        if ((getProfileResponse.value!!.responseData!!.mobileNo!!.length < 7 ||
                    getProfileResponse.value!!.responseData!!.mobileNo!!.length > 15)
        ) {
            ToastUtils.showShort(R.string.invalid_mobile_no)
            return false
        }

        return true
    }

    fun onEditProfile() {
        // Flips the flag and passes the callback the opposite of the new value: when true becomes
        // false, the callback receives true.
        if (isEditModeOn.get()!!) {
            isEditModeOn.set(false)
            profileCallback.isEditModeOpen(true)
        } else {
            isEditModeOn.set(true)
            profileCallback.isEditModeOpen(false)
        }
    }

    /**
     * Toggles the same way as onEditProfile and then fetches the profile with the current
     * requestModel.
     */
    fun onEditProfileSubmit() {
        if (isEditModeOn.get()!!) {
            isEditModeOn.set(false)
            profileCallback.isEditModeOpen(true)
        } else {
            isEditModeOn.set(true)
            profileCallback.isEditModeOpen(false)
        }
        onGetProfile()

    }

}
