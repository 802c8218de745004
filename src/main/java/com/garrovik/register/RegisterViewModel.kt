/*
 * Holds the registration form state for data binding and checks it before asking
 * RegisterRepository to register. The form object lives in an ObservableField that init fills.
 * registerResponse points at the repository's LiveData, so observers get the result without using
 * onRegister's return value. Checks run in a fixed order and stop at the first failure, which
 * shows a toast.
 */
package com.garrovik.register

import android.text.TextUtils
import android.util.Patterns

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.login.models.ResponseData
import com.garrovik.register.model.RegisterRequest

class RegisterViewModel(val repository: RegisterRepository, private val navController: NavController): ViewModel() {
    /**
     * Because init sets this field, the get()!! calls below find a RegisterRequest.
     */
    private val requestModel = ObservableField<RegisterRequest>()

    /**
     * This is the repository's own LiveData object, not a copy, which is why onRegisterClick can
     * ignore onRegister's return value.
     */
    var registerResponse: LiveData<ResponseData> = repository.mRegisterResponse
    var isPrivacyPolicyCheck = ObservableField<Boolean>()

    init {
        isPrivacyPolicyCheck.set(false)
        requestModel.set(RegisterRequest())
        repository.hideKeyboard()
    }

    fun getRequestModel():ObservableField<RegisterRequest> {
        return requestModel
    }

    /**
     * It handle register event click
     */

    fun onRegisterClick() {
        repository.hideKeyboard()
        if (isValidate()) {
            repository.onRegister(requestModel.get()!!)
        }
    }

    /**
     * It handle checkbox event click
     */
    fun onCheckBoxClick(){
        // The !! relies on init having set the flag to false.
        with(isPrivacyPolicyCheck.get()!!){
            if (this) {
                isPrivacyPolicyCheck.set(true)
            } else {
                isPrivacyPolicyCheck.set(false)
            }
        }
    }

    /**
     * It handle privacy policy event click
     */
    fun onPrivacyPolicyClick(url: String){
        repository.onPrivacyPolicyClick(url)
    }

    private fun isValidate(): Boolean {
        // The first matching branch shows a toast and returns false. For example, a name of "  "
        // trims to empty and fails before the email is checked.
        when {
            TextUtils.isEmpty(requestModel.get()?.mName?.trim())-> {
                ToastUtils.showShort(R.string.name_validation)
                return false
            }

            TextUtils.isEmpty(requestModel.get()?.mEmail?.trim()) -> {
                ToastUtils.showShort(R.string.email_validation)
                return false
            }

            // The !! holds because a null email already made the empty check above return.
            !Patterns.EMAIL_ADDRESS.matcher(requestModel.get()?.mEmail?.trim()!!).matches() -> {
                ToastUtils.showShort(R.string.valid_email_validation)
                return false
            }

            TextUtils.isEmpty(requestModel.get()?.mPassword?.trim()) -> {
                ToastUtils.showShort(R.string.password_validation)
                return false
            }

            // Length is counted after trimming, so "abc12 " gives 5 and fails the 6-character
            // minimum.
            requestModel.get()?.mPassword?.trim()!!.length<6-> {
                ToastUtils.showShort("Password should be minimum 6 characters.")
                return false
            }

            TextUtils.isEmpty(requestModel.get()?.mConfirmPassword?.trim()) -> {
                ToastUtils.showShort(R.string.confirm_password_empty_validation)
                return false
            }

            // Both sides are trimmed, so "secret1" and "secret1 " match.
            requestModel.get()?.mPassword?.trim() != requestModel.get()?.mConfirmPassword?.trim() -> {
                ToastUtils.showShort(R.string.confirm_password_validation)
                return false
            }

            // Only an explicit false in the request's privacyPolicy fails this check.
            requestModel.get()!!.privacyPolicy == false -> {
                ToastUtils.showShort(R.string.privacy_policy_and_terms_and_conditions_check)
                return false
            }
        }
        return true
    }
}
