// A small replacement of the Play Billing product details. The real one parses store JSON; this one
// takes the values plainly and writes them back as JSON.
package com.android.billingclient.api;

public class SkuDetails {
    private final String mSku;
    private final String mPrice;
    private final long mPriceAmountMicros;
    private final String mPriceCurrencyCode;

    public SkuDetails(String sku, String price, long priceAmountMicros, String priceCurrencyCode) {
        mSku = sku;
        mPrice = price;
        mPriceAmountMicros = priceAmountMicros;
        mPriceCurrencyCode = priceCurrencyCode;
    }

    public String getSku() {
        return mSku;
    }

    public String getPrice() {
        return mPrice;
    }

    public long getPriceAmountMicros() {
        return mPriceAmountMicros;
    }

    public String getPriceCurrencyCode() {
        return mPriceCurrencyCode;
    }

    public String getOriginalJson() {
        return "{\"productId\":\"" + mSku + "\",\"type\":\"inapp\",\"price\":\"" + mPrice
                + "\",\"price_amount_micros\":" + mPriceAmountMicros
                + ",\"price_currency_code\":\"" + mPriceCurrencyCode + "\"}";
    }
}
