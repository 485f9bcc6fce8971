package gartevio;

import ice.lenor.nicewordplacer.app.ApplicationExtended;

import peldedex.Sale;

/**
 * One product as the app shows it: its key, the store offer and its purchase status, Invalid until
 * the purchase helper sets it.
 */
public class PurchasePackage {
    private final String mPurchaseKey;
    private final PurchasePriceDetails mOffer;
    private PurchaseStatus mPurchaseStatus = PurchaseStatus.Invalid;

    public PurchasePackage(String purchaseKey, PurchasePriceDetails offer) {
        mPurchaseKey = purchaseKey;
        mOffer = offer;
    }

    public String getPurchaseKey() {
        return mPurchaseKey;
    }

    public PurchasePriceDetails getOffer() {
        return mOffer;
    }

    public PurchaseStatus purchaseStatus() {
        return mPurchaseStatus;
    }

    public void setPurchaseStatus(PurchaseStatus purchaseStatus) {
        mPurchaseStatus = purchaseStatus;
    }

    /**
     * The remote-config sale whose sku is this package's key, or null when there is none.
     */
    public Sale getSale() {
        if (ApplicationExtended.mSales == null || ApplicationExtended.mSales.purchases == null)
            return null;
        for (Sale sale : ApplicationExtended.mSales.purchases) {
            if (sale != null && mPurchaseKey.equals(sale.sku))
                return sale;
        }
        return null;
    }

    public boolean isSale() {
        return getSale() != null;
    }
}
