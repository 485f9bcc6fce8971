package gartevio;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

/**
 * Outcomes of a purchase flow, as the billing connection reports them.
 */
public interface IPurchaseListener {
    void onPurchaseFailed(BillingResult result, String skuCode);

    void onPurchaseFinished(Purchase purchase);

    void onPurchaseTentative(Purchase purchase);

    void onPurchaseAlreadyOwned();
}
