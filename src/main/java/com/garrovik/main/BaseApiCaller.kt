/*
 * Sends a logout request and routes its outcome back to the screen that asked for it. onLogout
 * checks connectivity, shows progress through the delegated GeneralCallback, runs the request on
 * the io scheduler and handles the reply on the main thread. A 200 response code toasts the server
 * message and fires CallBackInterface.onLogoutResponse. The companion getInstance keeps one weakly
 * held caller and reuses it only for the same context and GeneralCallback.
 */
package com.garrovik.main

import android.content.Context

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.commonmodels.logoutModel.LogoutRequestPacket
import com.garrovik.delegate.GeneralCallback
import com.garrovik.utilities.Utils

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * The class delegation forwards every GeneralCallback member called on this object to
 * generalCallback.
 */
class BaseApiCaller(
    val context: Context,
    private val generalCallback: GeneralCallback,
    private val callBackInterface: CallBackInterface
) : GeneralCallback by generalCallback {
    /**
     * Holds the subscription of the most recent onLogout request; each call overwrites it.
     */
    private var mDisposable: Disposable? = null

    fun onLogout(request: LogoutRequestPacket) {
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            mDisposable =
                RetroClient.getInstance(context).getApiService()?.onLogout(request, Utils.addHeaders(context))
                    ?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe({ logoutResponse ->
                        hideProgressDialog()
                        // Only code 200 counts as success; any other code shows the server message
                        // and skips onLogoutResponse, and a null message is shown as empty text.
                        if (logoutResponse.responseCode == 200) {
                            ToastUtils.showShort(logoutResponse.responseMessage ?: "")
                            callBackInterface.onLogoutResponse()
                        } else {
                            ToastUtils.showShort(logoutResponse.responseMessage ?: "")
                        }
                    }, { e ->
                        ToastUtils.showShort(e.message)
                        hideProgressDialog()
                    })
        } else {
            // When offline only this toast appears: no request is sent and no progress dialog is
            // shown.
            ToastUtils.showShort(R.string.internet_connection)
        }
    }


    companion object {

        @Volatile
        private var instance: WeakReference<BaseApiCaller>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * caller, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(
            context: Context,
            generalCallback: GeneralCallback, callBackInterface: CallBackInterface
        ): BaseApiCaller =
            synchronized(this) {
                // The checks use identity (===) and cover only context and generalCallback, so a
                // reused caller keeps the callBackInterface it was first built with.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: BaseApiCaller(context, generalCallback, callBackInterface).also { instance = WeakReference(it) }
            }
    }


}
