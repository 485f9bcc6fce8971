package android_ext;

import gartevio.PurchasePackage;

/**
 * What the shape group strip asks of its host when a group that is not bought is tapped.
 */
public interface IShapeGroupCallback {
    void showMessagePurchaseBeingValidated(PurchasePackage purchasePackage);

    void startPurchaseActivity(PurchasePackage purchasePackage, String whichExtraText, String sourceForAnalytics);
}
