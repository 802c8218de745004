/*
 * Callback that passes a voucher code and a user ID for subscribing.
 */
package com.garrovik.subscribe

interface SubscriptionDialogListener {
    fun onGetSubscription(voucherCode: String, userID: String)
}
