package gartevio;

/**
 * Keeps the packages of one kind of product and follows their purchase status.
 */
public interface IProductTypePurchaseManager {
    void addOffer(String sku, PurchasePriceDetails priceDetails);

    PurchasePackage getPurchasePackage(String sku);

    /**
     * runAfterPurchaseCheckRoutine is true only right after a fresh purchase was validated.
     */
    void onPurchaseStatusChanged(String sku, PurchaseStatus status, boolean runAfterPurchaseCheckRoutine);
}
