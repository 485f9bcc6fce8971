package ice.lenor.nicewordplacer.app.PurchaseHelpers;

/**
 * What the purchase screen and the thank-you dialog show for one SKU; every value is a resource id.
 */
public abstract class PurchaseSettingsBase {
    private final String mSku;

    protected PurchaseSettingsBase(String sku) {
        mSku = sku;
    }

    public String getSku() {
        return mSku;
    }

    public abstract int getSellingButtonText();

    public abstract int getSellingActivityCaption();

    public abstract int[] getSellingImages();

    public abstract int[] getSellingTexts2();

    public abstract int getThankYouMessage();

    public abstract int getThankYouIcon();
}
