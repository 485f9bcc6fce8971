/*
 * Connects store purchase events to the word shape catalog. For each offer the store reports,
 * addOffer maps the SKU to a shape group through the settings provider and registers a priced
 * WordShapePackage with the shapes provider. getPurchasePackage and onPurchaseStatusChanged later
 * look that package up by the same SKU. A status change updates the package, calls
 * ApplicationExtended.updateShapesHasNewItems and notifies the options screen once init has
 * supplied one.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.ApplicationExtended;
import ice.lenor.nicewordplacer.app.OptionsFragment;

import gartevio.IProductTypePurchaseManager;
import gartevio.PurchasePackage;
import gartevio.PurchasePriceDetails;
import gartevio.PurchaseStatus;

import dorvomex.WordShapeGroup;
import dorvomex.WordShapePackage;
import dorvomex.WordShapesProvider;

public class ShapePurchaseManager implements IProductTypePurchaseManager {
    private final PurchaseSettingsProvider mPurchaseSettingsProvider;
    private WordShapesProvider mShapesProvider;

    public ShapePurchaseManager(PurchaseSettingsProvider mPurchaseSettingsProvider, WordShapesProvider mShapesProvider) {
        this.mPurchaseSettingsProvider = mPurchaseSettingsProvider;
        this.mShapesProvider = mShapesProvider;
    }

    /**
     * Stays null until init is called; a status change before then still updates the package but
     * notifies no screen.
     */
    private OptionsFragment mOptionsFragment;

    public void init(OptionsFragment optionsFragment) {
        mOptionsFragment = optionsFragment;
    }

    @Override
    public void addOffer(String sku, PurchasePriceDetails priceDetails) {
        FirebaseCrashlytics.getInstance().log("add offer: " + sku + "; " + priceDetails.getPrice());
        WordShapeGroup shapeGroup = mPurchaseSettingsProvider.getShapeGroup(sku);
        // An SKU for which the settings provider returns no shape group is dropped after the log
        // line, so no package is created for it.
        if (shapeGroup == null)
            return;
        WordShapePackage pack = new WordShapePackage(sku, shapeGroup, priceDetails);
        mShapesProvider.addShapePackage(pack);
    }

    @Override
    public PurchasePackage getPurchasePackage(String sku) {
        return mShapesProvider.getPurchasePackageByKey(sku);
    }

    @Override
    public void onPurchaseStatusChanged(String sku, PurchaseStatus status, boolean isRestored) {
        WordShapePackage shapePackage = mShapesProvider.getPurchasePackageByKey(sku);
        // An unknown SKU is not treated as an error: the status update is skipped, but the
        // new-items refresh and the screen notification still run.
        if (shapePackage != null) {
            shapePackage.setPurchaseStatus(status);
        }
        ApplicationExtended.updateShapesHasNewItems();
        if (mOptionsFragment != null)
            mOptionsFragment.onShapePackageChange(sku, isRestored);
    }
}
