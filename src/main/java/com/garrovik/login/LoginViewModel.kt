/*
 * Backs the login screen: it holds a bindable LoginRequest and a remember flag, re-exposes the
 * repository's login and country-update results, and turns button clicks into navigation or
 * repository calls. Every click handler except onCheckBoxClick first asks the repository to hide
 * the keyboard. A login request is sent only after isValidate passes three checks in order: email
 * present, email well formed, password present. The first failing check shows a toast and stops
 * the rest. The free-trial path skips validation, navigates straight to the main activity and then
 * notifies the callback.
 */
package com.garrovik.login

import android.text.TextUtils
import android.util.Patterns
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.login.models.LoginRequest
import com.garrovik.login.models.ResponseData

/**
 * @class  LoginViewModel
 * @desc    ViewModel for login page
 */
class LoginViewModel(
    val repository: LoginRepository,
    private val navController: NavController,
    val callback: LoginCallback
) :
    ViewModel() {
    /**
     * Given an empty LoginRequest in init; onLoginClick reads it with !!, so it must hold a value
     * by then.
     */
    val requestModel = ObservableField<LoginRequest>() //Login request Model
    var loginResponse: LiveData<ResponseData>
    var updateCountryResponse: MutableLiveData<String>
    var isRemember: ObservableField<Boolean>

    init {
        // Assigns the repository's own LiveData objects, so observers of these fields see whatever
        // the repository posts.
        loginResponse = repository.mLoginResponse //tracking onLogin response
        updateCountryResponse = repository.mUpdateCountryResponse
        isRemember = ObservableField<Boolean>()
        // Starts at false so the get()!! in onCheckBoxClick has a value to read before the view
        // writes one.
        isRemember.set(false)
        requestModel.set(LoginRequest())
        repository.hideKeyboard()

    }

    fun onRegisterClick() {
        repository.hideKeyboard()
        //moving to registration page
        navController.navigate(R.id.action_loginFragment_to_registrationFragment)
    }

    fun onForgotPwdClick() {
        repository.hideKeyboard()
        navController.navigate(R.id.action_loginFragment_to_resetPasswordFragment)
    }

    fun onLoginClick() {
        this.repository.hideKeyboard()
        // request to onLogin if request fields are valid
        if (isValidate()) {
            // The request is passed as the view left it, so the email and password are sent
            // untrimmed even though validation trimmed them.
            this.repository.onLogin(requestModel.get()!!)
        }
    }

    fun onCheckBoxClick() {
        // re-applies the current remember state
        if (isRemember.get()!!) {
            isRemember.set(true)
        } else {
            isRemember.set(false)
        }
    }

    fun onFreeTrialClick() {
        // skip login page to home
        repository.hideKeyboard()
        navController.navigate(R.id.action_loginFragment_to_mainActivity)
        // Runs after the navigate call has been issued.
        callback.onLogin()
    }

    //validation for ui fields
    private fun isValidate(): Boolean {
        // Whitespace-only input counts as empty, e.g. "   " trims to "" and shows
        // email_validation.
        if (TextUtils.isEmpty(requestModel.get()?.mEmail?.trim())) {
            ToastUtils.showShort(R.string.email_validation)
            return false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(requestModel.get()?.mEmail?.trim()).matches()) {
            ToastUtils.showShort(R.string.valid_email_validation)
            return false
        } else if (TextUtils.isEmpty(requestModel.get()?.mPassword?.trim())) {
            ToastUtils.showShort(R.string.password_validation)
            return false
        }
        return true
    }

    //call for  updating country info
    fun updateCountryCode() {
        repository.updateCountryCode()
    }
}
