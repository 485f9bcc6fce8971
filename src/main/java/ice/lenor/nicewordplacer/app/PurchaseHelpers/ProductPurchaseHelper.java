/*
 * Tracks which products are owned, their prices and their validation status, and passes changes on
 * to per-product managers and the ads manager. After billing setup, onPurchaseSetupFinished first
 * queries product details and gives each manager its price. Only when that returns does it query
 * owned purchases. For each owned product it reports the validator's stored status, keeps the
 * purchase for cancelling and validates it again. Products not owned have their validation
 * cleared. New purchases come in through onPurchased, and validator results come back through
 * onPurchaseValid and onPurchaseInvalid.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;

import ice.lenor.nicewordplacer.app.ActivityBase;
import ice.lenor.nicewordplacer.app.AdsHelpers.IAdsManager;
import ice.lenor.nicewordplacer.app.R;
import ice.lenor.nicewordplacer.app.util.IabHelper;
import ice.lenor.nicewordplacer.app.util.IabResult;
import ice.lenor.nicewordplacer.app.util.Inventory;
import ice.lenor.nicewordplacer.app.util.Purchase;
import ice.lenor.nicewordplacer.app.util.SkuDetails;

import java.util.Arrays;
import java.util.HashMap;

import lib.PurchasePackage;
import lib.PurchasePriceDetails;

/**
 * This class should be used in activity to check, whether the purchase package is
 * purchased or not, cancel all purchase, and feed IProductTypePurchaseManager with prices, set if
 * it was valid or not, getting the PurchasePackage
 *
 * A note about PublicKeyPart4: 4th part of key to verify InAppPurchases is here :/
 */

public class ProductPurchaseHelper implements IOnPurchaseValidated {
    /**
     * Key fragment that ActivityBase reads when it assembles the billing key; it is used
     * unchanged.
     */
    public static String PublicKeyPart4 = "LsQcWCjzS7OSJeepUwtr6TW+9gyo+ldcPB8Zb1FNNNBSrU5FVe6fGqpQKDEhll0jxBWfwsg4shOb/aZvQ+0r2AP0Lm";
    /**
     * Prices by product id, filled only from a successful product details query.
     */
    private HashMap<String,PurchasePriceDetails> mSkuToPrice;
    private HashMap<String, IProductTypePurchaseManager> mPurchaseManagers;
    /**
     * Owned purchases by product id, filled by the owned-items query and read by cancelPurchase.
     */
    private HashMap<String,Purchase> mPurchases;
    private PurchaseValidator mValidator;
    private ActivityBase mActivity;
    private PurchaseSettingsProvider mPurchaseSettingsProvider;
    private IAdsManager mAdsManager;

    public ProductPurchaseHelper(ActivityBase activity, SharedPreferences preferences, HashMap<String, IProductTypePurchaseManager> purchaseManagers, PurchaseSettingsProvider purchaseSettingsProvider, IAdsManager adsManager){
        mActivity = activity;
        mSkuToPrice = new HashMap<String, PurchasePriceDetails>();
        mPurchases = new HashMap<String, Purchase>();
        // The validator gets this object, whose onPurchaseValid and onPurchaseInvalid methods
        // receive its results.
        mValidator = new PurchaseValidator(this, preferences);
        mPurchaseManagers = purchaseManagers;
        mPurchaseSettingsProvider = purchaseSettingsProvider;
        mAdsManager = adsManager;
    }
    /**
     * Checks every known product id and returns true at the first one whose manager reports a
     * purchased package. Products with no manager or no package count as not purchased.
     */
    public boolean isAnythingPurchased(){
        for (String purchaseType : PurchaseSettingsProvider.getAllPossiblePurchases()){
            IProductTypePurchaseManager manager = getPurchaseManager(purchaseType);
            if (manager!=null) {
                PurchasePackage purchasePackage = manager.getPurchasePackage(purchaseType);
                if (purchasePackage!=null && purchasePackage.isPurchased())
                    return true;
            }
        }
        return false;
    }
    public PurchasePackage getPurchasePackage(String productType) {
        IProductTypePurchaseManager manager = getPurchaseManager(productType);
        if (manager!=null) {
            return manager.getPurchasePackage(productType);
        }
        return null;
    }
    /**
     * Unsuccessful purchases are ignored. For a success the status is pushed before validation,
     * validation runs, and the status is pushed again with justPurchased true. The thank-you
     * dialog pushes it once more when it closes.
     */
    public void onPurchased(boolean purchasedSuccess, String productType, String purchasedMessage, String purchasedSignature) {
        if (purchasedSuccess){
            afterPurchaseUpdatePurchaseStatus(productType,false);
            mValidator.runValidation(productType, purchasedMessage, purchasedSignature);
            afterPurchaseUpdatePurchaseStatus(productType,true);
            showThanksForPurchaseMessage(productType);
        }
    }
    /**
     * Both validator outcomes refresh from the validator's stored status rather than from the
     * outcome itself. Managers and ads therefore follow whatever status the validator now holds.
     */
    @Override
    public void onPurchaseValid(String productType) {
        afterPurchaseUpdatePurchaseStatus(productType, false);
    }
    @Override
    public void onPurchaseInvalid(String productType) {
        afterPurchaseUpdatePurchaseStatus(productType, false);
    }

    /**
     * Consumes each purchase recorded by the last owned-items query. Products that query did not
     * return are skipped.
     */
    public void cancelPurchase() {
        for (String sku : PurchaseSettingsProvider.getAllPossiblePurchases()){
            Purchase p = mPurchases.get(sku);
            if (p!=null)
                cancelPurchase(p);
        }
    }

    public void onPurchaseSetupFinished(){
        IabHelper purchaseHelper = mActivity.getPurchaseHelper();
        if (null!=purchaseHelper) {
            // The listener chains the two queries, so the owned-items query starts only after the
            // details query returns, whatever its result.
            IabHelper.QueryInventoryFinishedListener listenerPurchaseInventory = new IabHelper.QueryInventoryFinishedListener() {
                public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                    onPurchaseInventoryLoadingFinished(result, inventory);
                    loadPurchasedItems();
                }
            };
            try {
                // Asks for product details for every known id; null is passed for the second id
                // list.
                purchaseHelper.queryInventoryAsync(true, Arrays.asList(PurchaseSettingsProvider.getAllPossiblePurchases()), null, listenerPurchaseInventory);
            } catch (IabHelper.IabAsyncInProgressException e) {
                String description = new StandardExceptionParser(mActivity, null)
                        .getDescription(Thread.currentThread().getName(), e);
                mActivity.getGaTracker().send(new HitBuilders.ExceptionBuilder()
                        .setDescription("Load purchase inventory failed: " + description)
                        .setFatal(false)
                        .build());
                Log.e("Purchase", "Load purchase inventory failed", e);
            }
        }
    }
    /**
     * Filling out purchase managers with corresponding prices
     */
    private void onPurchaseInventoryLoadingFinished(IabResult result, Inventory inventory){
        // On failure nothing is offered, so managers get no prices in this run.
        if (result.isFailure()) {

            mActivity.getGaTracker().send(new HitBuilders.ExceptionBuilder()
                    .setDescription("Load purchase inventory failed: " + result.getResponse())
                    .setFatal(false)
                    .build());

            Log.e("Purchase", "Load purchased items failed: " + result.getMessage() + "; " + result.getResponse());
        }
        else{
            for (String purchaseType : PurchaseSettingsProvider.getAllPossiblePurchases()){
                IProductTypePurchaseManager manager = getPurchaseManager(purchaseType);
                SkuDetails skuDetails = inventory.getSkuDetails(purchaseType);
                // An offer is made only when the manager and the details both exist. Products
                // whose details description is exactly "INACTIVE" are skipped.
                if (manager!=null && skuDetails!=null && !skuDetails.getDescription().equals("INACTIVE")){
                    PurchasePriceDetails price = createPriceDetails(skuDetails);
                    manager.addOffer(purchaseType, price);
                    mSkuToPrice.put(purchaseType,price);
                }
            }
        }
    }
    private IProductTypePurchaseManager getPurchaseManager(String purchaseType)
    {
        // Returns null for an id with no manager, so callers can skip that product.
        return mPurchaseManagers.containsKey(purchaseType)?mPurchaseManagers.get(purchaseType):null;
    }

    /**
     * The helper is read from the activity at call time. This runs from the details callback,
     * before the owned-items query.
     */
    private void loadPurchasedItems(){
        IabHelper.QueryInventoryFinishedListener listenerPurchased = new IabHelper.QueryInventoryFinishedListener() {
            public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
                onPurchasedItemsLoadingFinished(result, inventory);
            }
        };
        try {
            mActivity.getPurchaseHelper().queryInventoryAsync(listenerPurchased);
        } catch (IabHelper.IabAsyncInProgressException e) {
            String description = new StandardExceptionParser(mActivity, null)
                    .getDescription(Thread.currentThread().getName(), e);
            mActivity.getGaTracker().send(new HitBuilders.ExceptionBuilder()
                    .setDescription("Load purchased items failed: " + description)
                    .setFatal(false)
                    .build());
            Log.e("Purchase","Load purchased items failed", e);
        }
    }
    private void onPurchasedItemsLoadingFinished(IabResult result, Inventory inventory) {
        if (result.isFailure()) {
            mActivity.getGaTracker().send(new HitBuilders.ExceptionBuilder()
                    .setDescription("Load purchased items failed: " + result.getResponse())
                    .setFatal(false)
                    .build());
            Log.e("Purchase","Load purchased items failed: " + result.getMessage() + "; " + result.getResponse());
        }
        else {
            for (String purchaseType : PurchaseSettingsProvider.getAllPossiblePurchases()){
                boolean hasPurchase = inventory.hasPurchase(purchaseType);
                if (hasPurchase){
                    IProductTypePurchaseManager manager = getPurchaseManager(purchaseType);
                    if (manager!=null){
                        // The status reported here is the one the validator held before the
                        // revalidation below, with justPurchased false. Ads are shown when that
                        // status is not Valid.
                        boolean validated = mValidator.getPurchaseStatus(purchaseType) == PurchaseValidator.PurchaseStatus.Valid;
                        manager.onPurchaseStatusChanged(purchaseType, validated, false);
                        //Problem: only that purchases we already made will be affected here!
                        mAdsManager.updateAds(!validated);
                    }
                    Purchase purchase = inventory.getPurchase(purchaseType);
                    mPurchases.put(purchaseType,purchase);
                    // Validates again with the store's original JSON and signature. Results return
                    // through the validator callbacks.
                    mValidator.runValidation(purchaseType, purchase.getOriginalJson(), purchase.getSignature());
                }
                else{
                    // Products the store does not list as owned lose any stored validation.
                    mValidator.clearPurchase(purchaseType);
                }
            }

        }
    }
    /**
     * Reads the validator status for the product, passes it to the product's manager, and shows
     * ads when the status is not Valid. A product with no manager changes nothing, ads included.
     */
    private void afterPurchaseUpdatePurchaseStatus(String productType, boolean justPurchased){
        boolean success = mValidator.getPurchaseStatus(productType)== PurchaseValidator.PurchaseStatus.Valid;
        IProductTypePurchaseManager manager = getPurchaseManager(productType);
        if (manager!=null){
            manager.onPurchaseStatusChanged(productType, success, justPurchased);
            mAdsManager.updateAds(!success);
        }
    }

    /**
     * A null details object gives a fixed test price with amount 0 in eur. The details loop only
     * calls this with non-null details.
     */
    private PurchasePriceDetails createPriceDetails(SkuDetails sku){
        if (null!= sku) {
            return new PurchasePriceDetails(sku.getPrice(), sku.getPriceAmountMicros(), sku.getPriceCurrencyCode());
        }
        return new PurchasePriceDetails("TEST eur", 0, "eur");
    }

    /**
     * Consumes the purchase asynchronously. The callback clears validation for the sku, shows a
     * toast and pushes the cleared status through onPurchaseInvalid.
     */
    private void cancelPurchase(final Purchase p){
        try {
            // The sku is captured before the call, so the callback uses the sku of the purchase
            // passed in.
            final String sku = p.getSku();
            mActivity.getPurchaseHelper().consumeAsync(p, new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase, IabResult result){
                    mValidator.clearPurchase(sku);
                    Toast.makeText(mActivity, "Purchase " + p.getSku() + " canceled successfully", Toast.LENGTH_SHORT).show();
                    onPurchaseInvalid(sku);
                }
            });
        } catch (IabHelper.IabAsyncInProgressException e) {
            // A consume cannot start while another async operation is running, so the user is
            // asked to try later.
            Toast.makeText(mActivity, "Error canceling purchase " + p.getSku() + ", try later", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Shows the thank-you dialog and styles its positive button with the purchase button resources.
     */
    private void showThanksForPurchaseMessage(final String productType) {
        // The dialog's message and icon come from the purchased product's settings.
        PurchaseSettingsBase purchaseType = mPurchaseSettingsProvider.getPurchaseType(productType);
        int thankYouNoteId = purchaseType.getThankYouMessage();
        int iconId = purchaseType.getThankYouIcon();
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setMessage(thankYouNoteId)
                .setPositiveButton(R.string.purchase_thank_you_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Pressing OK and cancelling the dialog both refresh the product status
                        // again.
                        afterPurchaseUpdatePurchaseStatus(productType, false);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener(){
                    public void onCancel(DialogInterface dialog){
                        afterPurchaseUpdatePurchaseStatus(productType, false);
                    }
                })
                .setTitle(R.string.purchase_thank_you_title)
                .setIcon(iconId);
        AlertDialog dialog = builder.create();
        dialog.show();
        // The dialog button exists only after show(), so the styling below has to follow that
        // call.
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        LinearLayout.LayoutParams positiveButtonLL = (LinearLayout.LayoutParams) positiveButton.getLayoutParams();
        positiveButtonLL.gravity = Gravity.CENTER;
        positiveButtonLL.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int verticalMargin = (int) mActivity.getResources().getDimension(R.dimen.dialog_vertical_margin);
        int horizontalMargin = (int) mActivity.getResources().getDimension(R.dimen.dialog_vertical_margin);
        positiveButtonLL.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
        positiveButton.setLayoutParams(positiveButtonLL);
        positiveButton.setBackgroundColor(mActivity.getResources().getColor(R.color.purchase_button_color));
        positiveButton.setTextColor(mActivity.getResources().getColor(R.color.purchase_button_color_text));
        // getDimension already returns pixels, so the size is applied in pixel units to avoid
        // scaling it twice.
        positiveButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(R.dimen.purchase_button_text_size));
        positiveButton.setTypeface(positiveButton.getTypeface(), Typeface.BOLD);
        positiveButton.invalidate();
    }
}
