// Stands in for SkuDetailsResponseListener of the Google Play Billing Library (1.x API).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {

    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}
