/*
 * Tracks in-app purchase state for a fixed list of SKUs and switches ads on or off to match it.
 * Startup runs as a chain: onPurchaseSetupFinished queries SKU details, registers prices with the
 * per-SKU managers, then queries owned purchases, acknowledges them, marks them valid and hands
 * them to PurchaseValidator. Billing callbacks (IPurchaseListener) and validator callbacks
 * (IOnPurchaseValidated) both end in afterPurchaseUpdatePurchaseStatus, which pushes the
 * validator's status to the SKU's manager and recomputes ads. Toasts and dialogs use
 * mToastContext, and toasts are posted to the main looper.
 */
package gartevio;

import fentania.IAdsManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import android_ext.ActivityBase;
import android_ext.AlertDialogExt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.ApplicationExtended;
import ice.lenor.nicewordplacer.app.PurchaseActivity;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsBase;
import ice.lenor.nicewordplacer.app.PurchaseHelpers.PurchaseSettingsProvider;
import ice.lenor.nicewordplacer.app.R;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import gartevio.util.Security;

/**
 * Acts as the billing listener and as the validator's callback target, so purchase events and
 * validation results meet in one place.
 */
public class ProductPurchaseHelper implements IOnPurchaseValidated, IPurchaseListener {
    /**
     * Piece of the billing public key; generatePublicKeyForInAppPurchases strips every '0' from it
     * before use.
     */
    final String PublicKeyPart7 = "0YnevZdrwJNrv0Uj267Mvta0B7VCeaPj7CWdt5RyyzDT3Bf0";
    /**
     * Piece of the billing public key, inserted verbatim by generatePublicKeyForInAppPurchases.
     */
    public static final String PublicKeyPart4 = "LsQcWCjzS7OSJeepUwtr6TW+9gyo+ldcPB8Zb1FNNNBSrU5FVe6fGqpQKDEhll0jxBWfwsg4shOb/aZvQ+0r2AP0Lm";

    private MyBillingImpl mBilling;

    private final FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Run from the finally block of onPurchasedItemsLoadingFinished, so it fires after every
     * purchase query, successful or not, including those triggered by onPurchaseAlreadyOwned.
     */
    private Runnable mOnPurchasesSetupFinished;

    private Context mToastContext;
    /**
     * Last price details per SKU, written by addPurchase.
     */
    private final HashMap<String, PurchasePriceDetails> mSkuToPrice;
    /**
     * Purchases by SKU that cancelPurchase() can consume; filled by a verified onPurchaseFinished
     * and by the owned-purchases query, emptied per SKU on a successful consume.
     */
    private final HashMap<String, Purchase> mPurchasesCancelDebug;
    /**
     * Maps each SKU to the manager that owns its offer; SKUs without an entry are skipped or
     * logged by the methods that look them up.
     */
    private final HashMap<String, IProductTypePurchaseManager> mPurchaseManagers;
    public final PurchaseValidator mValidator;

    /**
     * Static main-looper handler, so toasts raised from billing callback threads are shown on the
     * UI thread.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());
    private PurchaseActivity mPurchaseActivity;
    private final PurchaseSettingsProvider mPurchaseSettingsProvider;
    private final IAdsManager mAdsManager;
    /**
     * Set only after a successful owned-purchases query; until then onPurchaseSetupFinished may be
     * called again to retry the whole chain.
     */
    boolean mSetupFinished = false;

    public ProductPurchaseHelper(
            MyBillingImpl billing,
            FirebaseAnalytics firebaseAnalytics,
            SharedPreferences preferences,
            HashMap<String, IProductTypePurchaseManager> purchaseManagers,
            PurchaseSettingsProvider purchaseSettingsProvider,
            IAdsManager adsManager,
            Context context,
            Runnable onPurchasesSetupFinished)
    {
        FirebaseCrashlytics.getInstance().log("purchase helper create");

        mBilling = billing;
        mFirebaseAnalytics = firebaseAnalytics;
        mOnPurchasesSetupFinished = onPurchasesSetupFinished;
        mSkuToPrice = new HashMap<>();
        mPurchasesCancelDebug = new HashMap<>();
        // Passing this makes the validator report results through onPurchaseValid,
        // onPurchaseInvalid and onPurchaseTentative(String).
        mValidator = new PurchaseValidator(this, preferences, firebaseAnalytics);
        // The caller's map is kept by reference, not copied.
        mPurchaseManagers = purchaseManagers;
        mPurchaseSettingsProvider = purchaseSettingsProvider;
        mAdsManager = adsManager;
        mToastContext = context;
    }

    public void setToastContext(Activity context) {
        mToastContext = context;
    }

    public void setPurchaseActivity(PurchaseActivity purchaseActivity) {
        mPurchaseActivity = purchaseActivity;
    }

    /**
     * Returns true as soon as one known SKU has a package whose status is Valid; SKUs with no
     * manager or no package count as not purchased.
     */
    public boolean isAnythingPurchased() {
        for (String sku : PurchaseSettingsProvider.PossiblePurchases) {
            IProductTypePurchaseManager manager = getPurchaseManager(sku);
            if (manager != null) {
                PurchasePackage offer = manager.getPurchasePackage(sku);
                if (offer != null) {
                    if (offer.purchaseStatus() == PurchaseStatus.Valid) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * SKUs with no manager or no package are skipped rather than counted as missing, so with no
     * known packages the result is true.
     */
    public boolean isAllPurchased() {
        for (String sku : PurchaseSettingsProvider.PossiblePurchases) {
            IProductTypePurchaseManager manager = getPurchaseManager(sku);
            if (manager != null) {
                PurchasePackage offer = manager.getPurchasePackage(sku);
                if (offer != null) {
                    if (offer.purchaseStatus() != PurchaseStatus.Valid) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public PurchasePackage getPurchasePackage(String sku) {
        IProductTypePurchaseManager manager = getPurchaseManager(sku);
        if (manager != null) {
            return manager.getPurchasePackage(sku);
        } else {
            FirebaseCrashlytics.getInstance().log("getPurchasePackage: manager is null for " + sku);
        }
        return null;
    }

    /*********************/
    /** IPurchaseListener */
    /*********************/
    @Override
    public void onPurchaseFailed(BillingResult result, String skuCode) {
        if (mPurchaseActivity != null)
            mPurchaseActivity.onPurchaseFailed(result, skuCode);

        String message = "Purchase failed: " + result.getResponseCode() + "; " + result.toString();
        message += "; purchase SKU = " + skuCode;

        Bundle data = new Bundle();
        data.putString("sku", skuCode);
        // Reason 1 marks a billing-reported failure; onPurchaseFinished logs reason 2 for a failed
        // signature check under the same event name.
        data.putInt("reason", 1);
        data.putString("description", message);

        FirebaseCrashlytics.getInstance().log("onPurchaseFailed: getPurchasePackage " + skuCode);
        // Looks the package up through the application-wide helper instance, not this one, to tag
        // the event with the sale flag.
        PurchasePackage off = ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(skuCode);
        if (off != null)
            data.putBoolean("sale", off.isSale());
        mFirebaseAnalytics.logEvent("purchase_failed", data);

        // Without a context no toast can be built, so analytics is logged but the user sees
        // nothing.
        if (mToastContext == null)
            return;

        mHandler.post(() -> Toast.makeText(mToastContext.getApplicationContext(), R.string.purchase_failed, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onPurchaseFinished(Purchase purchase) {
        // Only the first SKU of a purchase is used here and everywhere else in this class.
        String skuCode = purchase.getSkus().get(0);
        if (mPurchaseActivity != null)
            mPurchaseActivity.onPurchaseFinished(purchase);

        String publicKey = generatePublicKeyForInAppPurchases();

        // The purchase JSON is checked against its signature with the assembled key; only a
        // passing purchase is recorded or made cancellable.
        boolean passedSecurityCheck = Security.verifyPurchase(publicKey, purchase.getOriginalJson(), purchase.getSignature());

        if (!passedSecurityCheck) {
            Bundle data = new Bundle();
            data.putString("sku", skuCode);
            data.putInt("reason", 2);
            FirebaseCrashlytics.getInstance().log("onPurchaseFinished: getPurchasePackage " + skuCode);
            data.putBoolean("sale", ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(skuCode).isSale());
            mFirebaseAnalytics.logEvent("purchase_failed", data);
        } else {
            onPurchased(purchase);

            mPurchasesCancelDebug.put(skuCode, purchase);
        }
    }

    @Override
    public void onPurchaseTentative(Purchase purchase) {
        if (mPurchaseActivity != null)
            mPurchaseActivity.onPurchaseTentative(purchase);
    }

    @Override
    public void onPurchaseAlreadyOwned() {
        if (mPurchaseActivity != null)
            mPurchaseActivity.onPurchaseAlreadyOwned();

        // Re-reads owned purchases so the already-owned SKU gets marked valid; this also runs
        // mOnPurchasesSetupFinished again.
        queryPurhases();
    }

    public void onPurchased(Purchase purchase) {
        if (purchase == null)
            return;

        String skuCode = purchase.getSkus().get(0);

        Bundle data = new Bundle();
        data.putString("sku", skuCode);
        data.putInt("state", purchase.getPurchaseState());
        FirebaseCrashlytics.getInstance().log("onPurchased: getPurchasePackage " + skuCode);
        data.putBoolean("sale", ApplicationExtended.mStaticProductPurchaseHelper.getPurchasePackage(skuCode).isSale());
        mFirebaseAnalytics.logEvent("purchase", data);

        // Status is pushed once before validation and again afterwards with the after-purchase
        // routine enabled, so the manager sees the state both before and after the validator has
        // processed the purchase.
        afterPurchaseUpdatePurchaseStatus(skuCode, false);

        mValidator.runValidation(mToastContext, purchase);

        afterPurchaseUpdatePurchaseStatus(skuCode, true);
        showThanksForPurchaseMessage(skuCode);
    }

    @Override
    public void onPurchaseValid(String sku) {
        // Any valid purchase tags the analytics user as a buyer; the property is never reset in
        // this class.
        ApplicationExtended.sFirebaseAnalytics.setUserProperty("buyer", "true");
        afterPurchaseUpdatePurchaseStatus(sku, false);
        if (ApplicationExtended.StoredCloudsManager != null)
            ApplicationExtended.StoredCloudsManager.postUserInfo(mToastContext);
    }

    @Override
    public void onPurchaseInvalid(String sku) {
        afterPurchaseUpdatePurchaseStatus(sku, false);
    }

    @Override
    public void onPurchaseTentative(String sku) {
        afterPurchaseUpdatePurchaseStatus(sku, false);
    }

    /**
     * Consumes every recorded purchase among the possible SKUs, e.g. two recorded SKUs start two
     * independent consume requests.
     */
    public void cancelPurchase() {
        for (String sku : PurchaseSettingsProvider.PossiblePurchases) {
            Purchase purchase = mPurchasesCancelDebug.get(sku);
            if (purchase != null) {
                cancelPurchase(purchase);
            }
        }
    }

    /**
     * Results arrive asynchronously in onPurchasedItemsLoadingFinished; with no billing object
     * nothing is queried and the setup callback is not run.
     */
    private void queryPurhases() {
        if (mBilling == null)
            return;
        mBilling.queryPurchasesAsync((responseCode, purchasesList) -> {
            onPurchasedItemsLoadingFinished(responseCode, purchasesList);
        });
    }

    /**
     * Step 1 of setup: a missing billing object or a thrown exception turns ads on and stops the
     * chain, leaving mSetupFinished false.
     */
    public void onPurchaseSetupFinished() {
        if (mSetupFinished) {
            return;
        }

        try {
            if (mBilling == null) {
                FirebaseCrashlytics.getInstance().log("purchase_setup_step_1_error (10): empty mBilling");
                mAdsManager.enableAds(true);
                return;
            }

            mBilling.queryInventoryAsync(Arrays.asList(PurchaseSettingsProvider.PossiblePurchases),
                    (result, skuDetails) -> {
                        // Prices must be registered with the managers before owned purchases are
                        // loaded, because the later steps read packages created by addOffer.
                        onPurchaseInventoryLoadingFinished(result, skuDetails);
                        loadPurchasedItems();
                    });
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("purchase_setup_step_1_error (11)");
            FirebaseCrashlytics.getInstance().recordException(ex);
            mAdsManager.enableAds(true);
        }
    }

    private void onPurchaseInventoryLoadingFinished(BillingResult billingResult, List<SkuDetails> skuDetails) {
        HashSet<String> inventory = new HashSet<>();

        try {
            // A non-OK response only logs and sets ads from current state; any details returned
            // are still processed below.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                FirebaseCrashlytics.getInstance().log("purchase_setup_step_1_error (12): resp=" + billingResult.getResponseCode()
                        + "; msg=" + billingResult.toString());
                mAdsManager.enableAds(!isAnythingPurchased());
            }

            if (skuDetails != null) {
                for (SkuDetails sku : skuDetails) {
                    if (sku == null) {
                        FirebaseCrashlytics.getInstance().log("purchase inventory loading: sku details is null!!! weird");
                        continue;
                    }

                    FirebaseCrashlytics.getInstance().log("purchase inventory loaded; add purchase " +
                            sku.getSku() + "; sku price = " + sku.getPrice() + "; json=" + sku.getOriginalJson());
                    // Only SKU details matching one of the possible purchases are registered;
                    // unknown SKUs are logged and ignored.
                    for (String item : PurchaseSettingsProvider.PossiblePurchases) {
                        if (sku.getSku().equals(item)) {
                            addPurchase(item, createPriceDetails(sku));
                            inventory.add(item);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("purchase_setup_step_1_error (20): resp=" + billingResult.getResponseCode()
                    + "; msg=" + billingResult.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
            mAdsManager.enableAds(!isAnythingPurchased());
        }

        try {
            // The set holds each loaded SKU once; e.g. with three possible SKUs and two loaded,
            // one exception naming the missing SKU is recorded.
            if (inventory.size() != PurchaseSettingsProvider.PossiblePurchases.length) {
                for (String offer : PurchaseSettingsProvider.PossiblePurchases) {
                    if (!inventory.contains(offer)) {
                        FirebaseCrashlytics.getInstance().recordException(new Exception("purchase inventory loading finished; purchase "
                                + offer + " not loaded"));
                    }
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("purchase_setup_step_1_error (20-1): resp=" + billingResult.getResponseCode()
                    + "; msg=" + billingResult.toString());
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

    }

    /**
     * When no manager exists, the price is not stored either, so mSkuToPrice and the managers stay
     * consistent.
     */
    public void addPurchase(String skuCode, PurchasePriceDetails priceDetails) {
        IProductTypePurchaseManager handler = getPurchaseManager(skuCode);

        if (handler != null) {
            FirebaseCrashlytics.getInstance().log("add purchase " + skuCode);

            handler.addOffer(skuCode, priceDetails);

            mSkuToPrice.put(skuCode, priceDetails);
        } else {
            FirebaseCrashlytics.getInstance().recordException(new Exception("addPurchase: manager is null, can't add purchase " + skuCode));
        }
    }

    /**
     * Returns null for SKUs absent from the map, which every caller checks before use.
     */
    public IProductTypePurchaseManager getPurchaseManager(String skuCode) {
        if (mPurchaseManagers.containsKey(skuCode))
            return mPurchaseManagers.get(skuCode);
        return null;
    }

    /**
     * Step 3 of setup: failures here force ads on, since ownership cannot be confirmed.
     */
    private void loadPurchasedItems() {
        try {
            if (mBilling == null) {
                Bundle data = new Bundle();
                data.putInt("reason", 30);
                FirebaseCrashlytics.getInstance().log("purchase_setup_step_3_error (30): empty mBilling");
                mAdsManager.enableAds(true);
                return;
            }

            queryPurhases();
        } catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().log("purchase_setup_step_3_error (31)");
            FirebaseCrashlytics.getInstance().recordException(ex);
            mAdsManager.enableAds(true);
        }
    }

    private void onPurchasedItemsLoadingFinished(BillingResult result, List<Purchase> purchasesList) {
        try {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (mBilling != null) {
                    // Every returned purchase is acknowledged before matching, including ones for
                    // SKUs outside the possible list.
                    for (Purchase purchase : purchasesList) {
                        mBilling.acknowledgePurchase(purchase);
                    }
                }

                for (String possiblePurchase : PurchaseSettingsProvider.PossiblePurchases) {
                    Purchase relatedPurchase = null;
                    // The first purchase whose first SKU matches is taken; later duplicates for
                    // the same SKU are ignored.
                    for (Purchase purchase : purchasesList)
                    {
                        if (purchase.getSkus().get(0).equals(possiblePurchase))
                        {
                            relatedPurchase = purchase;
                            break;
                        }
                    }
                    if (relatedPurchase != null)
                    {
                        IProductTypePurchaseManager handler = getPurchaseManager(possiblePurchase);
                        if (handler != null) {
                            // Marked Valid at once, without the after-purchase routine, so the
                            // product unlocks before the validator's own result arrives through
                            // its callbacks.
                            handler.onPurchaseStatusChanged(possiblePurchase, PurchaseStatus.Valid, false);
                        }

                        mPurchasesCancelDebug.put(possiblePurchase, relatedPurchase);
                        mValidator.runValidation(mToastContext, relatedPurchase);
                    } else {
                        // A possible SKU with no owned purchase has its stored validation cleared,
                        // so refunded or consumed items stop counting.
                        mValidator.clearPurchase(possiblePurchase);
                    }
                }

                // Ads stay on unless at least one package is now Valid; e.g. one owned SKU
                // disables ads.
                mAdsManager.enableAds(!isAnythingPurchased());

                mSetupFinished = true;
            } else {
                FirebaseCrashlytics.getInstance().log("purchase_setup_step_3_error (32): resp=" + result.getResponseCode()
                        + "; msg=" + result.toString());
                mAdsManager.enableAds(true);
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log("purchase_setup_step_4_error (40)");
            FirebaseCrashlytics.getInstance().recordException(ex);
            mAdsManager.enableAds(true);
        } finally {
            // Runs after every outcome, including thrown exceptions, so the caller is always told
            // the attempt ended.
            mOnPurchasesSetupFinished.run();
        }
    }

    /**
     * The status comes from the validator, not from the caller; the flag is forwarded to the
     * manager to decide whether its after-purchase routine runs. Ads are recomputed only when a
     * manager exists.
     */
    public void afterPurchaseUpdatePurchaseStatus(String skuCode, boolean runAfterPurchaseCheckRoutine) {
        PurchaseStatus status = mValidator.getPurchaseStatus(skuCode);

        IProductTypePurchaseManager handler = getPurchaseManager(skuCode);
        if (handler != null) {
            handler.onPurchaseStatusChanged(skuCode, status, runAfterPurchaseCheckRoutine);
            mAdsManager.enableAds(!isAnythingPurchased());
        }
    }

    private PurchasePriceDetails createPriceDetails(SkuDetails skuDetails) {
        // Price text, micros and currency are copied from the store details; in Play Billing
        // micros are the price times one million, e.g. 1.99 becomes 1990000. Null details yield
        // price text "TEST eur", 0 micros and currency "eur".
        return skuDetails != null ? new PurchasePriceDetails(
                skuDetails.getPrice(),
                skuDetails.getPriceAmountMicros(),
                skuDetails.getPriceCurrencyCode())
                :
                new PurchasePriceDetails("TEST eur", 0, "eur");
    }

    private void cancelPurchase(Purchase purchase) {
        try {
            String skuCode = purchase.getSkus().get(0);
            // On success the purchase is forgotten, its validation cleared and its status
            // refreshed through onPurchaseInvalid, which also re-enables ads if nothing else is
            // valid.
            mBilling.consumeAsync(purchase, (billingResult, purchaseToken) -> {
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    showCancelToast("Error canceling purchase " + billingResult.toString());
                } else {
                    mPurchasesCancelDebug.remove(skuCode);
                    mValidator.clearPurchase(skuCode);
                    onPurchaseInvalid(skuCode);
                    showCancelToast("Purchase " + purchase.getSkus().get(0) + " canceled successfully");
                }
            });
        } catch (Exception ex) {
            // Catches only synchronous failures such as a missing billing object; asynchronous
            // errors are reported by the callback above.
            showCancelToast("Error canceling purchase " + purchase.getSkus().get(0) + ", try later");
        }
    }

    private void showCancelToast(String message) {
        mHandler.post(() -> Toast.makeText(mToastContext, message, Toast.LENGTH_SHORT).show());
    }

    /**
     * Message and icon come from the SKU's purchase settings; both pressing the button and
     * dismissing the dialog refresh the SKU status once more.
     */
    private void showThanksForPurchaseMessage(String skuCode) {

        try {
            PurchaseSettingsBase offer = mPurchaseSettingsProvider.getPurchaseType(skuCode);

            int mssg = offer.getThankYouMessage();
            int big_img = offer.getThankYouIcon();

            AlertDialogExt.showAlertDialog(mToastContext, mToastContext.getResources().getString(mssg),
                    mToastContext.getResources().getString(R.string.purchase_thank_you_title), big_img, R.color.purchase_button_color,
                    (DialogInterface dialog, int id) -> afterPurchaseUpdatePurchaseStatus(skuCode, false),
                    (DialogInterface dialog) -> afterPurchaseUpdatePurchaseStatus(skuCode, false));
        } catch (Exception ex) {
            // Any failure, such as a missing settings entry or an unusable context, is recorded
            // and the dialog is simply not shown.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    // Assembles the billing public key from its scattered parts
    String generatePublicKeyForInAppPurchases() {
        // The parts are joined in exactly this order and passed to Security.verifyPurchase.
        // Changing any part, its transform or its position makes every signature check in
        // onPurchaseFinished and PurchaseValidator fail.
        String possibleKey = StringHelpers.reverseString("GikhqkgBNAjIBIIM") +
                "9w0BAQEFAAOCAQ8AMIIBCgKCAQEAqNJwNQU2FUJi9r9sSOOOzfhJCF76riuFFxIGBf2jxjP+" +
                StringHelpers.reverseString("00cnFWlAV8QYlkC7EtrDcFWR9/j0mOdtHKMFtPkzagc+edw3lwI7m8HljwM8XSq") +
                PublicKeyPart4 + "jyjhgfPj5LX5aY3eeNIAMKJPEhwfz7F1lUfis" +
                StringHelpers.unhashString("bnw45ac,KQ2DpF:lwLjD1`7QPl8&G?xqHS8q2Fr]gfnFo`XLVmZIXuIb\\SDgic:.3+xz0") +
                StringHelpers.removeChars(PublicKeyPart7, '0') +
                StringHelpers.reverseString(ActivityBase.s8);

        // Called on each verification; the key is rebuilt every time rather than cached.
        return possibleKey;
    }
}
