// Stands in for BillingClient of the Google Play Billing Library (com.android.billingclient:billing, 1.x API):
// a local billing service with no Google Play; it never completes a purchase unless a test sets it paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BillingClient {

    /** Settable only by a test in this package: purchases then succeed. */
    static boolean paid;

    /** The price this local store lists for every product it is asked about. */
    private static final String PRICE = "\u00a34.99";

    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Purchase> purchases = new ArrayList<>();

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * Always reports OK and never disconnects, unlike the library, which binds to the Google Play
     * billing service and can fail.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        handler.post(() -> stateListener.onBillingSetupFinished(BillingResponse.OK));
    }

    public int isFeatureSupported(String feature) {
        return FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponse.OK : BillingResponse.FEATURE_NOT_SUPPORTED;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (sku != null && !sku.isEmpty()) {
                details.add(new SkuDetails(PRICE));
            }
        }
        handler.post(() -> responseListener.onSkuDetailsResponse(BillingResponse.OK, details));
    }

    /**
     * Shows no purchase screen, unlike the library, which opens the Google Play purchase flow:
     * unless paid is set, it reports USER_CANCELED.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!paid) {
            handler.post(() -> listener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null));
            return BillingResponse.OK;
        }
        Purchase purchase = new Purchase("GPA." + UUID.randomUUID(), params.getSku(), System.currentTimeMillis());
        purchases.add(purchase);
        handler.post(() -> listener.onPurchasesUpdated(BillingResponse.OK, new ArrayList<>(Collections.singletonList(purchase))));
        return BillingResponse.OK;
    }

    /**
     * Ignores the type and lists only purchases made through this instance, unlike the library,
     * which reads the user's owned purchases.
     */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(BillingResponse.OK, new ArrayList<>(purchases));
    }

    public static class Builder {

        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public interface BillingResponse {
        int FEATURE_NOT_SUPPORTED = -2;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    public interface FeatureType {
        String SUBSCRIPTIONS = "subscriptions";
    }
}
