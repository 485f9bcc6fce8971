package gartevio;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import ice.lenor.nicewordplacer.app.ApplicationExtended;

import gartevio.util.Security;

/**
 * Decides the status of a purchase and keeps it per SKU in the preferences. Valid is stored only
 * after a purchased state and a signature that verifies against the app's key; an unknown SKU is
 * Invalid.
 */
public class PurchaseValidator {
    private static final String STATUS_KEY_PREFIX = "purchase_status_";

    private final IOnPurchaseValidated mListener;
    private final SharedPreferences mPreferences;

    /**
     * The validator logs no analytics of its own; the helper does.
     */
    public PurchaseValidator(IOnPurchaseValidated listener, SharedPreferences preferences, FirebaseAnalytics firebaseAnalytics) {
        mListener = listener;
        mPreferences = preferences;
    }

    /**
     * Stores the verdict and reports it with exactly one listener call before returning.
     */
    public void runValidation(Context context, Purchase purchase) {
        String sku = purchase.getSkus().get(0);
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && isSignatureValid(purchase)) {
            storeStatus(sku, PurchaseStatus.Valid);
            mListener.onPurchaseValid(sku);
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            storeStatus(sku, PurchaseStatus.Tentative);
            mListener.onPurchaseTentative(sku);
        } else {
            clearPurchase(sku);
            mListener.onPurchaseInvalid(sku);
        }
    }

    public PurchaseStatus getPurchaseStatus(String sku) {
        String status = mPreferences.getString(STATUS_KEY_PREFIX + sku, null);
        if (PurchaseStatus.Valid.name().equals(status))
            return PurchaseStatus.Valid;
        if (PurchaseStatus.Tentative.name().equals(status))
            return PurchaseStatus.Tentative;
        return PurchaseStatus.Invalid;
    }

    public void clearPurchase(String sku) {
        mPreferences.edit().remove(STATUS_KEY_PREFIX + sku).apply();
    }

    private void storeStatus(String sku, PurchaseStatus status) {
        mPreferences.edit().putString(STATUS_KEY_PREFIX + sku, status.name()).apply();
    }

    /**
     * The same check as ProductPurchaseHelper.onPurchaseFinished, with the key the helper assembles.
     */
    private boolean isSignatureValid(Purchase purchase) {
        ProductPurchaseHelper helper = ApplicationExtended.mStaticProductPurchaseHelper;
        if (helper == null)
            return false;
        return Security.verifyPurchase(helper.generatePublicKeyForInAppPurchases(), purchase.getOriginalJson(), purchase.getSignature());
    }
}
