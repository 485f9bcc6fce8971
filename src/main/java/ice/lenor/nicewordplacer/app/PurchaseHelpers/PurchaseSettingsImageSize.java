/*
 * Supplies the resource ids the purchase screen and thank-you dialog use for the image size SKU.
 * The SKU is taken from ImageSizePurchaseManager.SKU, so both classes name the same product.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import ice.lenor.nicewordplacer.app.R;

/**
 * Ties the SKU "sku_image_size" to the larger image sizes.
 */
public class PurchaseSettingsImageSize extends PurchaseSettingsBase {
    public PurchaseSettingsImageSize() {
        super(ImageSizePurchaseManager.SKU);
    }

    public int getSellingButtonText() {
        return R.string.button_purchase_title_image_size;
    }

    public int getSellingActivityCaption() {
        return R.string.title_activity_purchase_image_size;
    }

    public int[] getSellingImages() {
        // A new array is built on each call: two drawables for the purchase gallery.
        return new int[]{
                R.drawable.purchase_image_size_1,
                R.drawable.purchase_image_size_2,
        };
    }

    public int[] getSellingTexts2() {
        // A single long description string.
        return new int[]{
                R.string.purchase_description__image_size__long,
        };
    }

    public int getThankYouMessage() {
        return R.string.purchase_completed_thank_you_image_size;
    }

    public int getThankYouIcon() {
        return R.drawable.ic_xxl;
    }
}
