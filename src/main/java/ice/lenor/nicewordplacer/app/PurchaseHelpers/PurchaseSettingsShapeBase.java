package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import dorvomex.WordShapeGroup;

/**
 * Settings of a SKU that sells one shape group.
 */
public abstract class PurchaseSettingsShapeBase extends PurchaseSettingsBase {
    private final WordShapeGroup mShapeGroup;

    public PurchaseSettingsShapeBase(String sku, WordShapeGroup shapeGroup) {
        super(sku);
        mShapeGroup = shapeGroup;
    }

    public WordShapeGroup getShapeGroup() {
        return mShapeGroup;
    }
}
