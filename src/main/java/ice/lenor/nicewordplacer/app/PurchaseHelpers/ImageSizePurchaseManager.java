package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.OptionsFragment;

import gartevio.IProductTypePurchaseManager;
import gartevio.PurchasePackage;
import gartevio.PurchasePriceDetails;
import gartevio.PurchaseStatus;

/**
 * Keeps the image size package, once the store offers it, and passes its status changes to the
 * options screen.
 */
public class ImageSizePurchaseManager implements IProductTypePurchaseManager {
    public static final String SKU = "sku_image_size";

    private PurchasePackage mPurchasePackage;

    /**
     * Stays null until init; status changes before then only update the package.
     */
    private OptionsFragment mOptionsFragment;

    public void init(OptionsFragment optionsFragment) {
        mOptionsFragment = optionsFragment;
    }

    @Override
    public void addOffer(String sku, PurchasePriceDetails priceDetails) {
        FirebaseCrashlytics.getInstance().log("add offer: " + sku + "; " + priceDetails.getPrice());
        if (!SKU.equals(sku))
            return;
        mPurchasePackage = new PurchasePackage(sku, priceDetails);
    }

    @Override
    public PurchasePackage getPurchasePackage(String sku) {
        return SKU.equals(sku) ? mPurchasePackage : null;
    }

    /**
     * Null until the store has offered the image size.
     */
    public PurchasePackage getPurchasePackage() {
        return mPurchasePackage;
    }

    @Override
    public void onPurchaseStatusChanged(String sku, PurchaseStatus status, boolean runAfterPurchaseCheckRoutine) {
        if (mPurchasePackage != null && SKU.equals(sku))
            mPurchasePackage.setPurchaseStatus(status);
        if (mOptionsFragment != null)
            mOptionsFragment.onImageSizePackageChange(status, runAfterPurchaseCheckRoutine);
    }
}
