/*
 * Sends a change-password request to the API and reports success through a LiveData the caller
 * observes. Progress and other GeneralCallback calls go to the callback given at construction.
 * onChangePwd starts a request and returns the LiveData at once; killProcess cancels the latest
 * subscription.
 */
package com.garrovik.change_password

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.change_password.model.ChangePasswordRequestPacket
import com.garrovik.change_password.model.ChangePwdRequest
import com.garrovik.commonmodels.BaseResponse
import com.garrovik.delegate.GeneralCallback
import com.garrovik.login.models.ResponseData
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class ChangePwdRepository constructor(
    val context: Context,
    private val generalCallback: GeneralCallback
) : GeneralCallback by generalCallback {


    /**
     * The same object is returned by every onChangePwd call and gets a value only on a 200
     * response, so failures never reach observers.
     */
    val mChangePwdResponse = MutableLiveData<ResponseData>()
    private var mDisposable: Disposable? = null

    companion object {

        @Volatile
        private var instance: WeakReference<ChangePwdRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback) =
            synchronized(this) {
                // Identity comparison (===): an equal but distinct context or callback still gets
                // a new repository.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: ChangePwdRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
    }


    fun onChangePwd(request: ChangePwdRequest): LiveData<ResponseData> {

        // The user id comes from Prefs, overwriting whatever the caller set on the request.
        request.mUserId = Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID)

        val pack = ChangePasswordRequestPacket()

        pack.data = request
        pack.methodName = "changePassword"

        // When offline no request is sent; only a toast shows and the LiveData is returned
        // unchanged.
        if (NetworkUtils.isConnected()) {
            showProgressDialog()

            // Runs the call on the IO scheduler and delivers results on the main thread, where
            // setting value and showing toasts are allowed. Each call replaces mDisposable, so
            // killProcess cancels only the latest request.
            mDisposable = RetroClient.getInstance(context).apiService?.changePassword(
                pack,
                Utils.addHeaders(context)
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ t: BaseResponse? ->
                    hideProgressDialog()
                    if (t!!.responseCode == 200) {
                        ToastUtils.showLong(t.responseMessage ?: "")
                        mChangePwdResponse.value = t.responseData

                    } else ToastUtils.showLong(t.responseMessage ?: "")


                }, { t: Throwable ->
                    ToastUtils.showShort(t.message)
                    hideProgressDialog()
                })

        } else ToastUtils.showShort(R.string.internet_connection)


        return mChangePwdResponse

    }

    fun killProcess() {
        mDisposable?.dispose()
    }
}
