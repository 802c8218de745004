// Stands in for BillingFlowParams of the Google Play Billing Library (1.x API).
package com.android.billingclient.api;

/**
 * getSku is package-private and type has no getter here, unlike the library.
 */
public class BillingFlowParams {

    private String sku;
    private String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    String getSku() {
        return sku;
    }

    public static class Builder {

        private final BillingFlowParams params = new BillingFlowParams();

        public Builder setSku(String sku) {
            params.sku = sku;
            return this;
        }

        public Builder setType(String type) {
            params.type = type;
            return this;
        }

        public BillingFlowParams build() {
            return params;
        }
    }
}
