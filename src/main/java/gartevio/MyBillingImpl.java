/*
 * Wraps the store's billing client for INAPP products and forwards every result to a
 * ProductPurchaseHelper. startConnection must run before anything else, since each callback
 * reports through the helper it stores, and a successful setup calls the helper's
 * onPurchaseSetupFinished. Product details from queryInventoryAsync are cached by SKU, and
 * launchPurchaseFlow can only start a purchase for a cached SKU. A launched flow's outcome arrives
 * later in onPurchasesUpdated, which sorts purchases by state and reports failures against the SKU
 * launched last.
 */
package gartevio;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.List;

/**
 * The app's connection to the store's billing client. Purchase updates go to the purchase helper
 * as an IPurchaseListener, and the helper restores owned purchases once the client connects.
 */
public class MyBillingImpl implements PurchasesUpdatedListener, BillingClientStateListener {
    private final BillingClient mBillingClient;
    /**
     * Product details from the last inventory query, by SKU; a purchase flow needs them.
     */
    private final HashMap<String, SkuDetails> mSkuDetails = new HashMap<>();
    /**
     * Set by startConnection and null before it.
     */
    private ProductPurchaseHelper mPurchaseHelper;
    /**
     * The SKU of the most recent launchPurchaseFlow, kept because onPurchasesUpdated receives no
     * SKU on failure; null until a flow is launched, and never cleared.
     */
    private String mPurchasingSku;

    public MyBillingImpl(Context context) {
        // Registers this object as the purchase listener, so each purchase update lands in
        // onPurchasesUpdated; enabling pending purchases lets PENDING purchases reach it.
        mBillingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
    }

    public void startConnection(ProductPurchaseHelper purchaseHelper) {
        mPurchaseHelper = purchaseHelper;
        mBillingClient.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            mPurchaseHelper.onPurchaseSetupFinished();
        } else {
            // A failed setup is only logged, so the helper never receives onPurchaseSetupFinished
            // from this connection attempt.
            FirebaseCrashlytics.getInstance().log("billing setup failed: " + billingResult);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // No reconnection is attempted here; only a log entry is written.
        FirebaseCrashlytics.getInstance().log("billing service disconnected");
    }

    public void queryInventoryAsync(List<String> skus, SkuDetailsResponseListener listener) {
        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        mBillingClient.querySkuDetailsAsync(params, (billingResult, skuDetailsList) -> {
            // The cache is filled before the listener runs, so the listener can launch a purchase
            // flow at once; null entries are skipped, entries overwrite by SKU and none are
            // removed, while a null list reaches the listener unchanged.
            if (skuDetailsList != null) {
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails != null)
                        mSkuDetails.put(skuDetails.getSku(), skuDetails);
                }
            }
            listener.onSkuDetailsResponse(billingResult, skuDetailsList);
        });
    }

    public void queryPurchasesAsync(PurchasesResponseListener listener) {
        mBillingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, listener);
    }

    /**
     * Only a purchased, not yet acknowledged purchase is sent.
     */
    public void acknowledgePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || purchase.isAcknowledged())
            return;
        AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        mBillingClient.acknowledgePurchase(params, billingResult -> {
            // A failed acknowledgement is only logged; nothing here retries it.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
                FirebaseCrashlytics.getInstance().log("acknowledge failed: " + billingResult);
        });
    }

    public void consumeAsync(Purchase purchase, ConsumeResponseListener listener) {
        ConsumeParams params = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
        mBillingClient.consumeAsync(params, listener);
    }

    /**
     * Throws when the store gave no product details for the SKU.
     */
    public void launchPurchaseFlow(Activity activity, String sku) {
        SkuDetails skuDetails = mSkuDetails.get(sku);
        if (skuDetails == null)
            throw new IllegalStateException("no product details for " + sku);

        // Recorded before launching so that a failure reported later through onPurchasesUpdated
        // names this SKU.
        mPurchasingSku = sku;
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult billingResult = mBillingClient.launchBillingFlow(activity, params);
        // An OK result only means the flow opened; the purchase itself arrives later through
        // onPurchasesUpdated, while a non-OK result is reported at once.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK)
            mPurchaseHelper.onPurchaseFailed(billingResult, sku);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        // An OK response with a null list skips this branch and ends in onPurchaseFailed carrying
        // that OK result.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Purchases in any state other than PURCHASED or PENDING are skipped without a
                // report.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
                    mPurchaseHelper.onPurchaseFinished(purchase);
                else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING)
                    mPurchaseHelper.onPurchaseTentative(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            mPurchaseHelper.onPurchaseAlreadyOwned();
        } else {
            // Names the SKU of the last launched flow, or null if none was launched on this
            // object.
            mPurchaseHelper.onPurchaseFailed(billingResult, mPurchasingSku);
        }
    }
}
