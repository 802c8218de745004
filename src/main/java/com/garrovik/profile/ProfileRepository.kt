/*
 * Sends profile and Stripe subscription requests to the backend through RetroClient and reports
 * results through LiveData fields and toasts. Every network call first checks connectivity, shows
 * the progress dialog, runs on the io scheduler and delivers results on the main thread, where the
 * dialog is hidden again. The subscription methods first collect a password in an input dialog and
 * send nothing until the user confirms with a non-empty password. Each call stores its
 * subscription in mDisposable, so killProcess can cancel only the latest one.
 */
package com.garrovik.profile

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.util.Log
import android.widget.EditText

import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.garrovik.R
import com.garrovik.api_client.RetroClient
import com.garrovik.delegate.GeneralCallback
import com.garrovik.profile.models.ProfileRequest
import com.garrovik.profile.models.ProfileResponse
import com.garrovik.profile.models.RequestProfile
import com.garrovik.subscribe.model.ResumeSubscriptionRequest
import com.garrovik.subscribe.model.ResumeSubscriptionRequestPacket
import com.garrovik.subscribe.model.SubscriptionRequest
import com.garrovik.subscribe.model.SubscriptionRequestPacket
import com.garrovik.utilities.AlertDialogUtils
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

/**
 * Delegating GeneralCallback to the supplied callback is how the unqualified showProgressDialog
 * and hideProgressDialog calls below reach the screen that created this repository.
 */
class ProfileRepository(val context: Context, private val generalCallback: GeneralCallback) : GeneralCallback by generalCallback {

    companion object {
        // For Singleton instantiation
        @Volatile
        private var instance: WeakReference<ProfileRepository>? = null

        /**
         * Shared while the caller's screen is the same: another context or callback gets a new
         * repository, and the kept one is held weakly, so a gone screen is neither called nor kept.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback) =
            synchronized(this) {
                // Both checks use identity (===), so an equal but different context or callback
                // still builds a new repository; a cleared weak reference also yields null here
                // and falls through to a new one.
                instance?.get()?.takeIf { it.context === context && it.generalCallback === generalCallback }
                    ?: ProfileRepository(context, generalCallback).also { instance = WeakReference(it) }
            }
    }

    /**
     * Reassigned by every request, so after two overlapping calls it refers only to the second.
     */
    private var mDisposable: Disposable? = null
    /**
     * Receives a response only when an updateProfile call returns responseCode 200.
     */
    val mProfileResponse = MutableLiveData<ProfileResponse>()
    /**
     * Receives a response only when a getProfile call returns responseCode 200.
     */
    val mGetProfileResponse= MutableLiveData<ProfileResponse>()

    fun onProfileEdit(request: ProfileRequest) {

        // The caller's userId is always overwritten with the stored one, and the passed request
        // object is changed in place.
        request.userId = Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID)
        val requestProfile = RequestProfile()
        requestProfile.data = request
        // The server operation is chosen by this name, not by the endpoint; onGetProfile sends the
        // same endpoint with "getProfile".
        requestProfile.methodName = "updateProfile"

        // When offline, no dialog is shown and only the connection toast appears.
        if (NetworkUtils.isConnected()) {

            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).apiService?.editProfile(
                requestProfile,
                Utils.addHeaders(context)
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        // Hidden before the branch so the dialog closes for every response code,
                        // not only 200.
                        hideProgressDialog()
                        // Other response codes post nothing and show the server's message.
                        if (it.responseCode == 200) {
                            // Setting value directly is allowed here because observeOn moved this
                            // callback to the main thread.
                            mProfileResponse.value = it
                            ToastUtils.showShort(it.responseMessage ?: "")
                        } else ToastUtils.showShort(it.responseMessage ?: "")
                    },
                    { error ->
                        ToastUtils.showShort(error.message)
                        // Error path hides the dialog too, so a failed request never leaves it
                        // showing.
                        hideProgressDialog()
                    }
                )
        }
        else    ToastUtils.showShort(R.string.internet_connection)
    }

    fun resumeSubscription(navController: NavController,stripeSid: String?) {
        Log.e("subs", "Cancel subscription from stripe")

        // The EditText is handed to the dialog and read back inside the click listener, which is
        // how the typed password reaches the request.
        val editText = EditText(context)
        AlertDialogUtils.showDialogWithInput(
            context,
            "Resume Subscription",
            "Please input your password to resume subscription GarroVik.",
            editText,
            DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                val password = editText.text.toString()
                // If the device is offline or the field is empty, the listener simply returns: no
                // toast, no request.
                if(NetworkUtils.isConnected() && password.length>0)
                {
                    showProgressDialog()
                    val requestPacket = ResumeSubscriptionRequestPacket()
                    requestPacket.methodName = "resumeStripeSubscription"
                    val request = ResumeSubscriptionRequest().apply {
                        this.password = password
                        // stripeSid is passed as given, including null.
                        this.sid = stripeSid
                        userId = Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID)
                    }
                    requestPacket.data = request
                    mDisposable =
                        RetroClient.getInstance(context).apiService?.resumeSubscribeWithStripe(requestPacket,
                            Utils.addHeaders(context))
                            ?.subscribeOn(Schedulers.io())
                            ?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(
                                {
                                    hideProgressDialog()
                                    // A 200 shows a toast, then waits 1000 ms before going back;
                                    // context must be an Activity here or the cast throws.
                                    if (it.responseCode == 200) {
                                        ToastUtils.showShort("Resumed subscription successfully")
                                        // Handler() binds to the current thread's looper, which is
                                        // the main thread because of observeOn.
                                        Handler().postDelayed({
                                            (context as Activity).onBackPressed()
                                        }, 1000)
                                    }else if(it.responseCode ==201){
                                        ToastUtils.showShort(it.responseMessage)
                                    }
                                },
                                { error ->
                                    ToastUtils.showShort(error.message)
                                    hideProgressDialog()
                                }
                            )
                }
            })
    }

    // To take input from user (for cancellation subscription (stripe) fetch an user input (password) to cancel)
    fun cancelSubscription(navController: NavController) {
        // Only a stored value of exactly "stripe" takes the password flow; any other value,
        // including a missing one, goes to the in-app cancellation screen.
        if (Prefs.getInstance(context).getStringData(Prefs.SUBSCRIBED_VIA).equals("stripe")) {
            Log.e("subs", "Cancel subscription from stripe")

            val editText = EditText(context)
            AlertDialogUtils.showDialogWithInput(
                context,
                "Unsubscribe",
                "We are sorry to hear you are leaving. Please input your password to unsubscribe from GarroVik.",
                editText,
                DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                    val password = editText.text.toString()
                    // As in resumeSubscription, offline or an empty password makes the confirm
                    // click do nothing.
                    if(NetworkUtils.isConnected() && password.length>0)
                    {
                        showProgressDialog()
                        val requestPacket = SubscriptionRequestPacket()
                        requestPacket.methodName = "unSubscribeWithStripe"
                        // Unlike the resume request, no sid is sent; the server gets only the
                        // password and userId.
                        val request = SubscriptionRequest().apply {
                            this.password = password
                            this.userId = Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID)
                        }
                        requestPacket.data = request
                        mDisposable =
                            RetroClient.getInstance(context).apiService?.unSubscribeWithStripe(requestPacket,
                                Utils.addHeaders(context))
                                ?.subscribeOn(Schedulers.io())
                                ?.observeOn(AndroidSchedulers.mainThread())
                                ?.subscribe(
                                    {
                                        hideProgressDialog()
                                        // On 200 the user is told access lasts until the pay cycle
                                        // ends, then the screen goes back after 1000 ms.
                                        if (it.responseCode == 200) {
                                            ToastUtils.showShort("Unsubscribed Successfully, You will still have access to premium content until your pay cycle expires.")
                                            Handler().postDelayed({
                                                (context as Activity).onBackPressed()
                                            }, 1000)
                                        }else if(it.responseCode ==201){
                                            ToastUtils.showShort(it.responseMessage)
                                        }
                                    },
                                    { error ->
                                        ToastUtils.showShort(error.message)
                                        hideProgressDialog()
                                    }
                                )
                    }


                })
        }
        else{
            // Subscriptions not made through Stripe are cancelled on cancelSubscriptionFragment
            // instead of by a request from here.
            navController.navigate(R.id.cancelSubscriptionFragment)
        }
    }
    /**
     * Uses the same editProfile call as onProfileEdit. Only methodName "getProfile" differs, and
     * the result goes to mGetProfileResponse rather than mProfileResponse.
     */
    fun onGetProfile(request: ProfileRequest) {

        request.userId = Prefs.getInstance(context).getStringData(Prefs.PREFS_USER_ID)
        val requestProfile = RequestProfile()
        requestProfile.data = request
        requestProfile.methodName = "getProfile"

        if (NetworkUtils.isConnected()) {

            showProgressDialog()
            mDisposable = RetroClient.getInstance(context).apiService?.editProfile(
                requestProfile,
                Utils.addHeaders(context)
            )
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        hideProgressDialog()
                        // Non-200 responses post nothing and, unlike onProfileEdit, show no toast.
                        if (it.responseCode == 200) {
                            mGetProfileResponse.value = it
                        }
                    },
                    { error ->
                        ToastUtils.showShort(error.message)
                        hideProgressDialog()
                    }
                )
        }
        else    ToastUtils.showShort(R.string.internet_connection)
    }

    /**
     * Disposing stops delivery to both callbacks, so an in-flight call then never reaches its
     * hideProgressDialog; calling it with nothing stored does nothing.
     */
    fun killProcess() {
        if (mDisposable != null) {
            mDisposable?.dispose()
        }
    }
}
