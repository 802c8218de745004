/*
 * Sends the login and country-update calls through RetroClient's RxJava API, running them on the
 * io scheduler and handling results on the main thread. Results go out through two MutableLiveData
 * fields that stay the same object per repository, so observers stay attached. Progress dialog
 * calls go to the delegated GeneralCallback. A successful login stores the user's id, token and
 * subscription details in Prefs, and updateCountryCode reads that id back, so it relies on an
 * earlier successful login. The companion hands out one weakly held instance per context and
 * callback pair.
 */
package com.garrovik.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.login.models.CommonRequestPacket
import com.garrovik.login.models.LoginRequest
import com.garrovik.login.models.ResponseData
import com.garrovik.login.models.UpdateCountryCodeRequest
import com.garrovik.login.models.UpdateCountryRequestPacket
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

class LoginRepository(
    val context: Context,
    private val generalCallback: GeneralCallback
) : GeneralCallback by generalCallback {

    /**
     * Both requests store their subscription here, so a second call replaces the first and
     * killProcess can dispose only the latest one.
     */
    private var mDisposable: Disposable? = null
    val mLoginResponse = MutableLiveData<ResponseData>()

    fun updateCountryCode(): LiveData<String> {
        val mRequest = UpdateCountryCodeRequest()
        // toInt throws NumberFormatException if the stored id is not integer text; a login whose
        // response had a null id stores the text "null" there.
        mRequest.mUserID =
            Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID).toInt()
        mRequest.mCountryCode = Prefs.getInstance(context).getStringData(Prefs.IP_ADDRESS)

        val mCommonPackets = UpdateCountryRequestPacket()
        mCommonPackets.data = mRequest
        mCommonPackets.methodName = "updateUserCountry"

        // Offline, nothing is sent and nothing is shown, and the returned LiveData keeps whatever
        // it last held.
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).apiService
                ?.updateCountry(mCommonPackets, Utils.addHeaders(context))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { updateResponse ->
                        hideProgressDialog()
                        // Any other code shows the server message as a short toast, or an empty
                        // one when it is null, and posts nothing.
                        if (updateResponse.responseCode == 200)
                            mUpdateCountryResponse.value = "success"
                        else
                            ToastUtils.showShort(updateResponse.responseMessage ?: "")
                    },
                    {
                        ToastUtils.showShort(it.message)
                        hideProgressDialog()
                    })
        }

        return mUpdateCountryResponse
    }

    /**
     * Declared after updateCountryCode but still initialised in the constructor, so it exists
     * before any method can run.
     */
    val mUpdateCountryResponse = MutableLiveData<String>()
    fun onLogin(mLoginRequest: LoginRequest): LiveData<ResponseData> {
        mLoginRequest.deviceToken = Utils.getStringFromPref(context, "access_token")
        mLoginRequest.deviceType = "android"
        mLoginRequest.uniqueDeviceId = Utils.uniqueDeviceID(context)
        // Runs before the connection check, so saved credentials are updated or cleared even when
        // no request is sent.
        checkRemember(mLoginRequest)
        val mCommonPackets = CommonRequestPacket()
        mCommonPackets.data = mLoginRequest
        mCommonPackets.methodName = "userLogin"

        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).apiService
                ?.login(mCommonPackets, Utils.addHeaders(context))
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    { mResponse ->
                        hideProgressDialog()
                        // Prefs are written before mLoginResponse is set, so an observer reacting
                        // to it, such as the one calling updateCountryCode, already finds the new
                        // user id stored.
                        if (mResponse.responseCode == 200) {
                            Prefs.getInstance(context)
                                .setStringData(Prefs.PREFS_LOGIN_DATA, Gson().toJson(mResponse.responseData))
                            Prefs.getInstance(context)
                                .setStringData(Prefs.PREFS_USER_ID, mResponse.responseData?.id.toString())
                            Prefs.getInstance(context)
                                .setStringData(Prefs.ACCESS_TOKEN, mResponse.responseData?.token.toString())
                            Prefs.getInstance(context).setStringData(
                                Prefs.PREF_FREE_TIME_PERIOD,
                                mResponse.responseData?.freeSubscribeTime.toString()
                            )
                            Prefs.getInstance(context).setBooleanData(
                                Prefs.USER_IS_SUBSCRIBED,
                                mResponse.responseData!!.isIsSubscribed
                            )
                            Prefs.getInstance(context).setStringData(
                                Prefs.SUBSCRIBED_VIA,
                                mResponse.responseData!!.subscribedVia.toString()
                            )

                            mLoginResponse.value = mResponse.responseData
                        } else ToastUtils.showShort(mResponse.responseMessage ?: "")
                    },
                    {
                        ToastUtils.showShort(it.message)
                        hideProgressDialog()
                    })
        } else ToastUtils.showShort(R.string.internet_connection)
        return mLoginResponse
    }

    /**
     * remember == true treats null as false; when it is true, a null email or password throws at
     * the !! below.
     */
    private fun checkRemember(mLoginRequest: LoginRequest) {
        if (mLoginRequest.remember == true) {
            Prefs.getInstance(context)
                .setStringData(Prefs.EMAIL, mLoginRequest.mEmail!!)
            Prefs.getInstance(context)
                .setStringData(Prefs.PASSWORD, mLoginRequest.mPassword!!)
        } else {
            Prefs.getInstance(context).setStringData(Prefs.EMAIL, "")
            Prefs.getInstance(context).setStringData(Prefs.PASSWORD, "")
        }
    }

    /**
     * Disposing stops that request's callbacks, so its LiveData update and its hideProgressDialog
     * call no longer happen.
     */
    fun killProcess() = run { mDisposable?.dispose() }

    companion object {
        @Volatile
        private var instance: WeakReference<LoginRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(
            context: Context,
            generalCallback: GeneralCallback
        ) =
            synchronized(this) {
                // References are compared with ===, so an equal but distinct context still builds
                // a new repository, which then replaces the weak reference.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: LoginRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
    }
}
