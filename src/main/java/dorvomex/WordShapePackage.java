package dorvomex;

import gartevio.PurchasePackage;
import gartevio.PurchasePriceDetails;
import gartevio.PurchaseStatus;

/**
 * A shape group as a package. A free group's key is its name and it is always Valid; a paid
 * group's key is its SKU, with the store offer.
 */
public class WordShapePackage extends PurchasePackage {
    private final WordShapeGroup mShapeGroup;
    private final boolean mIsFree;

    public WordShapePackage(WordShapeGroup shapeGroup) {
        super(shapeGroup.getName(), null);
        mShapeGroup = shapeGroup;
        mIsFree = true;
        setPurchaseStatus(PurchaseStatus.Valid);
    }

    public WordShapePackage(String sku, WordShapeGroup shapeGroup, PurchasePriceDetails priceDetails) {
        super(sku, priceDetails);
        mShapeGroup = shapeGroup;
        mIsFree = false;
    }

    public WordShapeGroup getShapeGroup() {
        return mShapeGroup;
    }

    public boolean isFree() {
        return mIsFree;
    }
}
