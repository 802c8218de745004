/*
 * Sends a forgot-password request through the API service and publishes a successful reply to a
 * LiveData that callers observe. Progress dialog and keyboard calls are delegated to the
 * GeneralCallback given at construction. The companion hands out one repository per
 * context-and-callback pair, held weakly. killProcess cancels only the subscription stored by the
 * latest request.
 */
package com.garrovik.forgotpassword

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.forgotpassword.models.ForgetPasswordRequestPacket
import com.garrovik.forgotpassword.models.ForgetPasswordResponsePacket
import com.garrovik.forgotpassword.models.ForgotPwdRequest
import com.garrovik.utilities.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class ForgotPwdRepository(
    val context: Context,
    private val generalCallback: GeneralCallback
) : GeneralCallback by generalCallback {

    private var mDisposable: Disposable? = null
    /**
     * Only replies with response code 200 are posted here. Every onForgotPwd call returns this
     * same object, and the view model exposes it as forgotPwdResponse.
     */
    val mForgotPwdResponse = MutableLiveData<ForgetPasswordResponsePacket>()


    /**
     * Forget Password Request
     */
    fun onForgotPwd(request: ForgotPwdRequest): LiveData<ForgetPasswordResponsePacket> {

        //Request
        val forgetPasswordRequestPacket = ForgetPasswordRequestPacket()
        forgetPasswordRequestPacket.data = request
        forgetPasswordRequestPacket.methodName = "forgotPassword"

        //check internet connection
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            // The call runs on an io thread and its handlers on the main thread, which lets them
            // set LiveData.value directly. Each request overwrites mDisposable.
            mDisposable = RetroClient.getInstance(context).getApiService()?.forgotPassword(forgetPasswordRequestPacket, Utils.addHeaders(this.context))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    Consumer {
                        hideProgressDialog()
                        // Any other code only shows the server message. A null message shows an
                        // empty toast.
                        if (it.responseCode == 200) {
                            ToastUtils.showShort(it.responseMessage ?: "")
                            mForgotPwdResponse.value = it
                        } else {
                            ToastUtils.showShort(it.responseMessage ?: "")
                        }
                    },
                    Consumer {
                        // Transport or parsing failures show the throwable's message and post
                        // nothing.
                        ToastUtils.showShort(it.message)
                        hideProgressDialog()
                    }
                )
        } else {
            // Offline: no request is made and no dialog is shown.
            ToastUtils.showShort(R.string.internet_connection)
        }
        // Returned at once, before any reply. Its value is the last success, if any.
        return mForgotPwdResponse
    }


    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: WeakReference<ForgotPwdRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback) =
            synchronized(this) {
                // Compared by identity. For example, the same activity with a new callback gets a
                // new repository, which replaces the weak reference.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: ForgotPwdRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
    }

    /**
     * Disposes the pending request
     */
    fun killProcess() {
        // Does nothing before the first request. After disposal neither handler runs, so
        // hideProgressDialog is not called.
        mDisposable?.dispose()
    }
}
