// Stands in for Purchase of the Google Play Billing Library (1.x API).
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Purchase {

    private final long purchaseTime;
    private final String originalJson;

    /**
     * The JSON holds only orderId, productId and purchaseTime; the library's also carries
     * purchaseToken, packageName and purchaseState.
     */
    Purchase(String orderId, String sku, long purchaseTime) {
        this.purchaseTime = purchaseTime;
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("orderId", orderId);
        json.put("productId", sku);
        json.put("purchaseTime", purchaseTime);
        originalJson = new JSONObject(json).toString();
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public static class PurchasesResult {

        private final int responseCode;
        private final List<Purchase> purchasesList;

        PurchasesResult(int responseCode, List<Purchase> purchasesList) {
            this.responseCode = responseCode;
            this.purchasesList = purchasesList;
        }

        public int getResponseCode() {
            return responseCode;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
