/*
 * Connects the app's subscription screens to Google Play Billing and to the backend API, and holds
 * the results in LiveData that view models observe. One shared instance owns a BillingManager and
 * receives its callbacks. A completed purchase is turned into a receipt request and saved to the
 * server, while vouchers and browser sessions go through separate server calls. Each network call
 * runs on the IO scheduler, reports back on the main thread, and wraps its request in a packet
 * that names the server method. Progress and keyboard actions go to the supplied GeneralCallback,
 * and successful results are also written to Prefs.
 */
package com.garrovik.subscribe

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.garrovik.R
import com.garrovik.api_client.ApiService
import com.garrovik.api_client.RetroClient
import com.garrovik.base.BaseActivity
import com.garrovik.billing.BillingManager
import com.garrovik.delegate.GeneralCallback
import com.garrovik.subscribe.model.SubscriptionRequest
import com.garrovik.subscribe.model.SubscriptionRequestPacket
import com.garrovik.subscribe.model.SubscriptionServerResponse
import com.garrovik.subscribe.model.inApp.InAppRequest
import com.garrovik.subscribe.model.inApp.InAppRequestPacket
import com.garrovik.subscribe.model.inApp.InAppResponse
import com.garrovik.utilities.Prefs
import com.garrovik.utilities.Utils

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Acts as its own GeneralCallback, billing listener and dialog listener, so the billing manager
 * and dialogs can call back into it; each of those interface calls goes either to the
 * constructor's callback or to a server request.
 */
class SubscriptionRepository(val context: Context, val generalCallback: GeneralCallback) : GeneralCallback,
    BillingManager.BillingUpdatesListener, SubscriptionDialogListener {
    /**
     * Holds only the latest RxJava subscription; each new request overwrites it.
     */
    private var mDisposable: Disposable? = null
    var billingManager: BillingManager
    /**
     * Set only by a 200 response to saving an in-app purchase.
     */
    val mInAppSaveResponse: MutableLiveData<InAppResponse?>
    lateinit var listner: SubscriptionDialogListener
    /**
     * Set from the billing price query callback; it becomes null when no SKU details come back.
     */
    val mSubscriptionPrice: MutableLiveData<String?>
    /**
     * Set only by a 200 voucher response.
     */
    val mSubscriptionResponse: MutableLiveData<SubscriptionServerResponse?>
    lateinit var userID: String

    /*
    Singleton access to the subscription repository
     */
    companion object {
        /**
         * Volatile so that a thread reading outside the lock sees a fully published instance.
         */
        @Volatile
        private var instance: SubscriptionRepository? = null
        /**
         * Double-checked locking: the first call creates the instance, and every later call
         * returns that same instance, ignoring the context and callback passed to it.
         */
        fun getInstance(context: Context, generalCallback: GeneralCallback): SubscriptionRepository {
            return instance ?: synchronized(this) {
                instance ?: SubscriptionRepository(context, generalCallback).also { instance = it }
            }
        }
    }

    init {
        mSubscriptionResponse = MutableLiveData()
        // The context must be a BaseActivity or this cast throws; the repository passes itself as
        // the billing listener.
        billingManager = BillingManager((context as BaseActivity), this)
        mInAppSaveResponse = MutableLiveData()
        mSubscriptionPrice = MutableLiveData()
    }

    //Subscription Dialog Section
    fun subscriptionDialog(userId: String) {
        //Subscription Use In App
        var planId = Prefs.getInstance(context).getStringData(Prefs.PREF_SUBSCRIPTION_PLAN_ID)
        // Falls back to the vr_video plan when no plan id is stored, so a blank preference still
        // starts a purchase.
        if (planId.isBlank()) {
            planId = "vr_video"
        }
        userID = userId
        // When subscriptions are not supported, nothing happens and no message is shown.
        if (billingManager.areSubscriptionsSupported()) {
            billingManager?.initiatePurchaseFlow(planId, BillingClient.SkuType.SUBS)
        }
    }

    fun getSubscriptionPrice() {
        val skuList: MutableList<String> = ArrayList()
        // Uses the stored plan id as it is, without the vr_video fallback that the purchase path
        // applies.
        skuList.add(Prefs.getInstance(context).getStringData(Prefs.PREF_SUBSCRIPTION_PLAN_ID))
        // Only the first SKU's formatted price is posted and responseCode is ignored, so an empty
        // or null list posts null.
        billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS, skuList) { responseCode, skuDetailsList ->
            mSubscriptionPrice.value = skuDetailsList?.firstOrNull()?.price
        }
    }

    //Open More Subscribe Options (Open Sub Domain on Browser)
    fun openMoreSubscribeOptions(userId: String) {
        val mySubscriptionRequest = SubscriptionRequest()
        mySubscriptionRequest.userId = userId
        getSubscribeSession(mySubscriptionRequest)
    }

    /**
     * Asks the server for a subscribe session and opens its sid in a browser. For example, code
     * 200 with sid abc opens the subscribe page with sid=abc as its query; code 201 shows the
     * server message in a toast; any other code only hides the progress dialog.
     */
    fun getSubscribeSession(request: SubscriptionRequest) {
        val requestPacket = SubscriptionRequestPacket()
        requestPacket.methodName = "getSubscribeSession"
        requestPacket.data = request

        // When offline, only a toast is shown and no progress dialog is opened, so there is
        // nothing to hide.
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            val subscriptionResponse: Single<SubscriptionServerResponse>? = RetroClient.getInstance(context)
                .getApiService().getSubscribeSession(requestPacket, Utils.addHeaders(context))
            mDisposable = subscriptionResponse
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ serverResponse: SubscriptionServerResponse ->
                    hideProgressDialog()
                    if (serverResponse.responseCode == 200) {
                        val sid : String?= serverResponse?.responseData?.sid
                        Log.e("subs", serverResponse?.responseData?.sid)
                        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://subscribe.example/?sid=$sid"))
                        context.startActivity(browserIntent)
                    }

                    if (serverResponse.responseCode == 201) {
                        ToastUtils.showShort(serverResponse.responseMessage)
                    }
                }, { t: Throwable ->
                    ToastUtils.showShort(t.message)
                    // On failure the throwable's message is shown in a toast and the progress
                    // dialog is closed, so every started request closes the dialog on either path.
                    hideProgressDialog()
                })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
    }

    //Apply Voucher
    fun onApplyVoucher(request: SubscriptionRequest) {
        // Sends the voucher through the appliedVoucher server method; on 200 the whole response is
        // published and the subscription state is cached in Prefs.
        val requestPacket = SubscriptionRequestPacket()
        requestPacket.methodName = "appliedVoucher"
        requestPacket.data = request
        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            val apiService: ApiService? = RetroClient.getInstance(context).getApiService()
            val subscriptionResponse: Single<SubscriptionServerResponse>? =
                apiService?.getSubscription(requestPacket, Utils.addHeaders(context))
            mDisposable = subscriptionResponse
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe({ serverResponse: SubscriptionServerResponse ->
                    hideProgressDialog()
                    if (serverResponse.responseCode == 200) {
                        mSubscriptionResponse.value = serverResponse
                        ToastUtils.showLong(serverResponse.responseMessage)
                        // Stores responseData as JSON, plus separate free-time, subscribed-flag
                        // and subscribed-via entries, each written through its own Prefs call.
                        Prefs.getInstance(context).setStringData(Prefs.PREF_SUBSCRIPTION_DATA, Gson().toJson(serverResponse.responseData))
                        Prefs.getInstance(context)
                            .setStringData(Prefs.PREF_FREE_TIME_PERIOD, serverResponse.responseData?.freeSubscribeTime.toString())
                        Prefs.getInstance(context)
                            .setBooleanData(Prefs.USER_IS_SUBSCRIBED, serverResponse.responseData?.isIsSubscribed!!)
                        Prefs.getInstance(context)
                            .setStringData(Prefs.SUBSCRIBED_VIA, serverResponse.responseData?.subscribedVia.toString())
                    }

                    if (serverResponse.responseCode == 201) {
                        ToastUtils.showShort(serverResponse.responseMessage)
                    }
                }, { t: Throwable ->
                    ToastUtils.showShort(t.message)
                    hideProgressDialog()
                })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
    }

    //In App Payments
    override fun onBillingClientSetupFinished() {
        // Only logs; setup completion changes no state here.
        Log.e("subs", "onBillingClientSetupFinished:")
    }

    /**
     * Called by the billing manager after a purchase flow. An empty list does nothing; otherwise
     * only the first purchase is sent to the server.
     */
    override fun onPurchasesUpdated(purchases: MutableList<Purchase>?) {
        if (purchases?.size == 0) {
        } else {
            // The product id comes from the stored plan preference, not from the purchase, and the
            // month count is fixed at 1.
            val planId = Prefs.getInstance(context).getStringData(Prefs.PREF_SUBSCRIPTION_PLAN_ID)
            val inAppRequest = InAppRequest()
            inAppRequest.productId = planId
            inAppRequest.monthTime = 1
            inAppRequest.purchaseTime = purchases!![0].purchaseTime
            inAppRequest.sharedSecret = ""
            // The purchase's original JSON is sent as the receipt.
            inAppRequest.receipt = purchases[0].originalJson
            // The user id comes from the stored user data, not from the userID field set by
            // subscriptionDialog.
            inAppRequest.userId = Utils.getUserData(context).id.toString()
            saveInApp(inAppRequest)
        }
    }

    /**
     * Saves the purchase through the saveSubscription server method. On 200 it publishes the
     * response and marks the user in Prefs as subscribed via in-app; on 201 it only shows a toast.
     */
    private fun saveInApp(request: InAppRequest) {
        val requestPacket = InAppRequestPacket()
        requestPacket.methodName = "saveSubscription"
        requestPacket.data = request

        if (NetworkUtils.isConnected()) {
            showProgressDialog()
            val inAppResponse: Single<InAppResponse> = RetroClient.getInstance(context).getApiService()
                .saveInApp(requestPacket, Utils.addHeaders(context))

            mDisposable = inAppResponse.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ serverResponse: InAppResponse ->
                    hideProgressDialog()
                    if (serverResponse.responseCode == 200) {
                        mInAppSaveResponse.value = serverResponse
                        ToastUtils.showLong(serverResponse.responseMessage)
                        Prefs.getInstance(context).setBooleanData(Prefs.USER_IS_SUBSCRIBED, true)
                        Prefs.getInstance(context).setStringData(Prefs.SUBSCRIBED_VIA, "in-app")
                    } else if (serverResponse.responseCode == 201) {
                        ToastUtils.showShort(serverResponse.responseMessage)
                    }
                }, { t: Throwable ->
                    ToastUtils.showShort(t.message)
                    hideProgressDialog()
                })
        } else {
            ToastUtils.showShort(R.string.internet_connection)
        }
    }

    /**
     * Only logs the token and the result code.
     */
    override fun onConsumeFinished(token: String?, result: Int) {
        Log.e("subs", "onConsumeFinished:${result} : $token")
    }

    /**
     * Dialog callback that wraps the voucher code and user id in a request and reuses the voucher
     * path.
     */
    override fun onGetSubscription(voucherCode: String, userId: String) {
        val subscriptionRequest = SubscriptionRequest()
        subscriptionRequest.userId = userId
        subscriptionRequest.voucher = voucherCode
        onApplyVoucher(subscriptionRequest)
    }

    //Invoke Alerts/Progress
    override fun showProgressDialog() {
        // Progress and keyboard calls go to the callback given at construction, which stays the
        // one from the first getInstance call.
        generalCallback.showProgressDialog()
    }

    override fun hideProgressDialog() {
        generalCallback.hideProgressDialog()
    }

    override fun hideKeyboard() {
        generalCallback.hideKeyboard()
    }

}
