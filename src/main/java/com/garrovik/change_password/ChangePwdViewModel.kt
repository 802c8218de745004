/*
 * Holds the change-password form as one ChangePwdRequest and checks it each time the submit action
 * fires. Only when every check passes is the request handed to the repository. The repository's
 * result then reaches observers through changePwdResponse.
 */
package com.garrovik.change_password

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.change_password.model.ChangePwdRequest
import com.garrovik.login.models.ResponseData

class ChangePwdViewModel(val repository: ChangePwdRepository,
                         val navController: NavController) : ViewModel(){

    /**
     * Wraps the request so that its fields can be read at submit time. It starts holding an empty
     * request from init, which is why the get() calls below find a value.
     */
    val requestModel = ObservableField<ChangePwdRequest>()
    /**
     * This is the repository's own LiveData instance, so observers see whatever the repository
     * posts after onChangePwd.
     */
    var changePwdResponse : LiveData<ResponseData> = repository.mChangePwdResponse

    init {
        requestModel.set(ChangePwdRequest())
        repository.hideKeyboard()
    }

    /**
     * Hides the keyboard before validating, so this happens even when a check fails.
     */
    fun onChangePwdClick(){
        repository.hideKeyboard()
        if(isValidate()){
            repository.onChangePwd(requestModel.get()!!)
        }
    }

    /**
     * Checks run in order, and the first failure shows its toast and returns false, so at most one
     * message appears per click. All checks use trimmed values, so whitespace-only input counts as
     * empty.
     */
    private fun isValidate(): Boolean {

        if(TextUtils.isEmpty(requestModel.get()?.mOldPassword?.trim())){
            ToastUtils.showShort(R.string.current_pass_validation)
            return false
        }

        if(TextUtils.isEmpty(requestModel.get()?.mNewPassword?.trim())){
            ToastUtils.showShort(R.string.new_password_validation)
            return false
        }

        // Reaching this line means the trimmed new password is non-empty. Length is measured after
        // trimming, so "  ab12  " counts as 4 characters and fails.
        if(requestModel.get()?.mNewPassword?.trim()!!.length < 6){
            ToastUtils.showShort("Password should be minimum 6 characters.")
            return false
        }

        if(TextUtils.isEmpty(requestModel.get()?.mNewConfirmPassword?.trim())){
            ToastUtils.showShort(R.string.confirm_password_empty_validation)
            return false
        }

        // Compares the trimmed values, so "abc123 " and "abc123" are treated as equal.
        if(requestModel.get()?.mNewConfirmPassword?.trim() != requestModel.get()?.mNewPassword?.trim()){
            ToastUtils.showShort(R.string.confirm_password_validation)
            return false
        }

        return true
    }

}
