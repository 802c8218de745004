/*
 * Sends a registration request to the server and publishes the user record that comes back.
 * onRegister adds device and login fields to the caller's RegisterRequest and wraps it in a packet
 * named saveUser. When online, it runs the call on an IO thread and handles the reply on the main
 * thread. A 200 reply goes into mRegisterResponse and Prefs, while other replies and errors only
 * show a toast. Calls to showProgressDialog, hideProgressDialog and hideKeyboard go to the passed
 * generalCallback through delegation.
 */
package com.garrovik.register

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.login.models.ResponseData
import com.garrovik.register.model.RegisterRequest
import com.garrovik.register.model.RegistrationRequestPacket
import com.garrovik.utilities.ACESS_TOKEN
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class RegisterRepository(val context: Context,private val generalCallback: GeneralCallback): GeneralCallback by generalCallback {
    private var mDisposable: Disposable?=null
    /**
     * Every onRegister call returns this one LiveData. It is set only on a 200 reply, so observers
     * get no new value after a failure or when offline.
     */
    val mRegisterResponse = MutableLiveData<ResponseData>()

    /**
     * It calls the saveUser method and stores the returned login data on success
     * @param requestModel
     * @return LiveData<ResponseData>
     */

    fun onRegister(requestModel: RegisterRequest):LiveData<ResponseData>{
        // These fields are written into the caller's request object in place, so they replace
        // anything the form had set.
        requestModel.isLogin = "1"
        requestModel.deviceToken = Utils.getStringFromPref(context, ACESS_TOKEN)
        requestModel.deviceType = "android"
        requestModel.uniqueDeviceId =  Utils.uniqueDeviceID(context)
        requestModel.countryCode = Prefs.getInstance(context).getStringData(Prefs.IP_ADDRESS)

        val registerRequest = RegistrationRequestPacket()
        registerRequest.data = requestModel
        registerRequest.methodName = "saveUser"

        // When offline, the request is never sent and no progress dialog is shown; only the toast
        // at the else branch appears.
        if (NetworkUtils.isConnected()){
            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).getApiService()?.register(registerRequest,Utils.addHeaders(context))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    hideProgressDialog()
                    // Only responseCode 200 counts as success. The dialog has already been hidden
                    // for any reply that reaches this point.
                    if (it.responseCode == 200){
                        mRegisterResponse.value = it.responseData
                        val gson = Gson()
                        val json = gson.toJson(it.responseData)
                        // The whole response is stored as JSON, and the id, token and free period
                        // are also stored as separate strings.
                        Prefs.getInstance(context).setStringData(Prefs.PREFS_LOGIN_DATA, json)
                        // Calling toString on a nullable chain stores the text "null" when
                        // responseData or the field is null.
                        Prefs.getInstance(context).setStringData(Prefs.PREFS_USER_ID, it.responseData?.id.toString())
                        Prefs.getInstance(context).setStringData(Prefs.ACCESS_TOKEN, it.responseData?.token.toString())
                        Prefs.getInstance(context).setStringData(Prefs.PREF_FREE_TIME_PERIOD, it.responseData?.freeSubscribeTime.toString())
                    }
                    else{
                        // When responseMessage is null, the toast shows an empty string.
                        ToastUtils.showShort(it.responseMessage?:"")
                    }

                }) { error ->
                    ToastUtils.showShort(error.message)
                    hideProgressDialog()
                }
        }
        else{
            ToastUtils.showShort(R.string.internet_connection)
        }
        // This returns at once, before the request finishes, and the value arrives later on the
        // main thread.
        return mRegisterResponse
    }

    fun onPrivacyPolicyClick(url: String){
        Utils.privacyPolicyAlert(context,url)
    }


    companion object {
        /**
         * Together with synchronized, this makes a reference written by one thread visible to the
         * next getInstance call.
         */
        @Volatile
        private var instance: WeakReference<RegisterRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context,generalCallback: GeneralCallback) =
            synchronized(this) {
                // The kept repository is reused only when both context and callback are the very
                // same objects (===). For example, a recreated screen passes a new context, so a
                // new repository replaces the stored reference.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: RegisterRepository(context,generalCallback).also { instance = WeakReference(it) }
            }
    }
}
