/*
 * Wraps a BillingClient for one activity and reports to a listener. Construction starts the
 * connection. When setup answers OK, the listener gets onBillingClientSetupFinished and then the
 * subscriptions the client already holds. Later purchases arrive through onPurchasesUpdated, which
 * this class receives as the client's own listener. The purchase and SKU calls do not check
 * whether setup has finished.
 */
package com.garrovik.billing

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.garrovik.base.BaseActivity

/**
 * Connects to the billing service on creation and reports setup and purchases to [listener]; purchases
 * reach it only when the service answers OK.
 */
class BillingManager(private val activity: BaseActivity, private val listener: BillingUpdatesListener) :
    PurchasesUpdatedListener {

    /**
     * Callbacks the owner implements. Setup success and purchase lists are delivered from within
     * this class.
     */
    interface BillingUpdatesListener {
        fun onBillingClientSetupFinished()
        fun onPurchasesUpdated(purchases: MutableList<Purchase>?)
        fun onConsumeFinished(token: String?, result: Int)
    }

    /**
     * Initialised before the init block runs, because Kotlin runs property initialisers and init
     * blocks in declaration order. setListener(this) routes purchase results to
     * onPurchasesUpdated.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(activity).setListener(this).build()

    init {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(responseCode: Int) {
                // Any other code is only logged, so the listener is never told that setup failed.
                if (responseCode == BillingClient.BillingResponse.OK) {
                    listener.onBillingClientSetupFinished()
                    queryPurchases()
                } else {
                    Log.e("subs", "billing setup failed: $responseCode")
                }
            }

            // Only logged; this class does not reconnect.
            override fun onBillingServiceDisconnected() {
                Log.e("subs", "billing service disconnected")
            }
        })
    }

    fun areSubscriptionsSupported(): Boolean {
        return billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS) == BillingClient.BillingResponse.OK
    }

    /**
     * The result of launchBillingFlow is not read. The outcome comes back through
     * onPurchasesUpdated.
     */
    fun initiatePurchaseFlow(skuId: String, billingType: String) {
        val params = BillingFlowParams.newBuilder().setSku(skuId).setType(billingType).build()
        billingClient.launchBillingFlow(activity, params)
    }

    fun querySkuDetailsAsync(
        itemType: String,
        skuList: List<String>,
        listener: (responseCode: Int, skuDetailsList: List<SkuDetails>?) -> Unit
    ) {
        val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(itemType).build()
        // The response code and the list, which may be null, are passed on unchanged.
        billingClient.querySkuDetailsAsync(params) { responseCode, skuDetailsList -> listener(responseCode, skuDetailsList) }
    }

    override fun onPurchasesUpdated(responseCode: Int, purchases: MutableList<Purchase>?) {
        // A cancel or error code, or a null list, is only logged and never reaches the listener.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            listener.onPurchasesUpdated(purchases)
        } else {
            Log.e("subs", "onPurchasesUpdated: $responseCode")
        }
    }

    private fun queryPurchases() {
        // Covers subscriptions only. A non-OK result is dropped without any callback.
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        if (result.responseCode == BillingClient.BillingResponse.OK) {
            listener.onPurchasesUpdated(result.purchasesList)
        }
    }
}
