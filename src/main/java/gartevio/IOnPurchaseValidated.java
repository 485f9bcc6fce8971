package gartevio;

/**
 * The validator's verdict on one SKU; exactly one of these follows each validation.
 */
public interface IOnPurchaseValidated {
    void onPurchaseValid(String sku);

    void onPurchaseInvalid(String sku);

    void onPurchaseTentative(String sku);
}
