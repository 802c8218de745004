// Stands in for SkuDetails of the Google Play Billing Library (1.x API).
package com.android.billingclient.api;

public class SkuDetails {

    private final String price;

    SkuDetails(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
