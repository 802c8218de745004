/*
 * Holds the email form bound to the screen. On click, it checks the trimmed email and only then
 * asks the repository to send the request. Successes reach observers through forgotPwdResponse,
 * which is the repository's own LiveData.
 */
package com.garrovik.forgotpassword

import android.text.TextUtils
import android.util.Patterns

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.forgotpassword.models.ForgetPasswordResponsePacket
import com.garrovik.forgotpassword.models.ForgotPwdRequest

class ForgotPwdViewModel(val repository: ForgotPwdRepository, private val navController: NavController) : ViewModel() {

    val requestModel = ObservableField<ForgotPwdRequest>()
    var forgotPwdResponse: LiveData<ForgetPasswordResponsePacket> = repository.mForgotPwdResponse


    init {
        requestModel.set(ForgotPwdRequest())
        repository.hideKeyboard()
    }

    /**
     * Forgot Password Click
     */
    fun onForgotPwdClick() {
        repository.hideKeyboard()
        if (isValidate()) {
            // init sets requestModel, so get() is non-null unless the binding sets it to null.
            repository.onForgotPwd(requestModel.get()!!)
        }
    }

    /**
     * To validate Email Id
     */
    private fun isValidate(): Boolean {
        return when {
            TextUtils.isEmpty(requestModel.get()?.mEmail?.trim()) -> {
                ToastUtils.showShort(R.string.email_validation)
                false
            }
            !(Patterns.EMAIL_ADDRESS.matcher(requestModel.get()?.mEmail?.trim() ?: "")).matches() -> {
                ToastUtils.showShort(R.string.valid_email_validation)
                false
            }
            else -> true
        }
    }
}
