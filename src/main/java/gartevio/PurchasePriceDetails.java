package gartevio;

/**
 * The store's price for a product, e.g. ("$1.99", 1990000, "USD"): the formatted price, the amount
 * in micros and the currency code.
 */
public class PurchasePriceDetails {
    private final String mPrice;
    private final long mPriceMicros;
    private final String mPriceCurrency;

    public PurchasePriceDetails(String price, long priceMicros, String priceCurrency) {
        mPrice = price;
        mPriceMicros = priceMicros;
        mPriceCurrency = priceCurrency;
    }

    public String getPrice() {
        return mPrice;
    }

    public long getPriceMicros() {
        return mPriceMicros;
    }

    public String getPriceCurrency() {
        return mPriceCurrency;
    }
}
