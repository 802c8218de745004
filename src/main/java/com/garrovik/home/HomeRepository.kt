/*
 * Sends the home-series and user-status requests through RetroClient on an io thread and posts the
 * replies on the main thread into two MutableLiveData fields. HomeViewModel reads those fields
 * directly. Each call fills a request packet with a method name and values from Prefs, then checks
 * connectivity and only toasts when offline. Each call returns the same LiveData object every
 * time, so a caller observes once and also receives later replies. Subscriptions stay in the
 * CompositeDisposable until killProcess.
 */
package com.garrovik.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.home.models.CommonRequestPacket
import com.garrovik.home.models.HomeRequest
import com.garrovik.home.models.HomeResponse
import com.garrovik.home.models.subscriptionModel.Data
import com.garrovik.home.models.subscriptionModel.SubscribtionResponse
import com.garrovik.home.models.subscriptionModel.UserSubscribedRequest
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Shared by getInstance while the screen stays the same, so its LiveData can outlive one view
 * model. Progress-dialog and keyboard calls go to the delegated GeneralCallback.
 */
class HomeRepository(val context : Context, private val generalCallback: GeneralCallback) : GeneralCallback by generalCallback {

    /**
     * Holds every call made, so killProcess disposes those still running.
     */
    private val mDisposable = CompositeDisposable()

    /**
     * Set only on codes 200 and 202, and other codes leave the last value in place.
     */
    val mHomeResponseForCode = MutableLiveData<HomeResponse>()
    /**
     * Set on codes 200, 201 and 202, and HomeViewModel.clearProfileResponse sets it to null, so
     * observers must handle null.
     */
    val mGetProfileResponse = MutableLiveData<SubscribtionResponse>()

    fun onHomeRequest(request: HomeRequest): LiveData<HomeResponse> {

        // Overwrites the caller's country_code with the stored IP_ADDRESS preference on every
        // call.
        request.country_code = Prefs.getInstance(context).getStringData(Prefs.IP_ADDRESS)
        val commonRequestPacket = CommonRequestPacket()

        commonRequestPacket.data = request
        commonRequestPacket.methodName = "getAllSeries"

        //Check network Connection
        if (NetworkUtils.isConnected()) {

            // Shown only for the home request, and both the success path and the error path hide
            // it.
            showProgressDialog()
            /*Retrofit Client Api call*/
            RetroClient.getInstance(context).apiService?.homeVideos(
                commonRequestPacket,
                Utils.addHeaders(context)
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    hideProgressDialog()
                    // Codes 200 and 202 both publish the reply, and any other code only toasts,
                    // using an empty string when the message is null.
                    if (it.responseCode == 200) {
                        mHomeResponseForCode.value = it
                    }else if(it.responseCode == 202){
                        mHomeResponseForCode.value = it
                    } else {
                        ToastUtils.showShort(it.responseMessage ?: "")
                    }
                }, {
                    // An error from the call toasts its message, hides the dialog and leaves
                    // mHomeResponseForCode unchanged.
                    ToastUtils.showShort(it.message)
                    hideProgressDialog()
                })?.let { mDisposable.add(it) }
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
        // Returned before the reply arrives, and the value is set later on the main thread.
        return mHomeResponseForCode
    }

    fun onGetUserProfile( getProfileRequest: UserSubscribedRequest): LiveData<SubscribtionResponse> {
        val dataDto = Data()
        // The user id comes from Prefs, and the caller's data and methodName are overwritten.
        dataDto.userId = Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID)
        getProfileRequest.methodName = "checkUserStatus"
        getProfileRequest.data = dataDto
        if (NetworkUtils.isConnected()) {

            RetroClient.getInstance(context).apiService?.getSubscriptionProfile(
                getProfileRequest,
                Utils.addHeaders(context)
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({
                    // On code 200, setValue runs observers synchronously before the Prefs writes,
                    // so those observers still read the old subscription flags. subscribed_via is
                    // stored through toString, so a null value is saved as "null".
                    if (it.responseCode == 200) {
                        mGetProfileResponse.value = it
                        Prefs.getInstance(context).setBooleanData(Prefs.USER_IS_SUBSCRIBED,it.responseData?.is_subscribed!!)
                        Prefs.getInstance(context).setStringData(Prefs.SUBSCRIBED_VIA,it.responseData?.subscribed_via.toString())

                    } else if(it.responseCode == 201) {
                        // Code 201 publishes the reply and also toasts its message, and codes
                        // outside 200 to 202 are dropped without notice.
                        mGetProfileResponse.value = it
                        ToastUtils.showShort(it.responseMessage ?: "")
                    }else if (it.responseCode == 202){
                        mGetProfileResponse.value = it
                    }
                }, {
                    // An error toasts its message and leaves mGetProfileResponse unchanged.
                    ToastUtils.showShort(it.message)
                    hideProgressDialog()
                })?.let { mDisposable.add(it) }
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
        return mGetProfileResponse
    }


    companion object {

        @Volatile
        private var instance: WeakReference<HomeRepository>? = null
        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context,generalCallback: GeneralCallback) =
            synchronized(this) {
                // For example, the same context and callback with the old repository still
                // reachable reuses it and its LiveData values. A new Activity context builds a new
                // repository whose LiveData starts empty.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: HomeRepository(context,generalCallback).also { instance = WeakReference(it) }
            }
    }

    /**
     * Disposes every request still running; later requests still run.
     */
    fun killProcess() {
        mDisposable.clear()
    }
}
