/*
 * Supplies the purchase screen content for the baby shape package. The base constructor receives
 * the key "sku_shapes_baby" and the baby shape group, and the getters return int ids for the
 * selling button, caption, images, description, thank-you message and icon.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import ice.lenor.nicewordplacer.app.R;

import dorvomex.WordShapes;

public class PurchaseSettingsBabyShapes extends PurchaseSettingsShapeBase {
    public PurchaseSettingsBabyShapes() {
        super("sku_shapes_baby", WordShapes.ShapeGroupBaby);
    }

    public int getSellingButtonText() {
        return R.string.button_purchase_title_baby_shape;
    }

    public int getSellingActivityCaption() {
        return R.string.title_activity_purchase_baby_shape_package;
    }

    /**
     * Returns a new four-element array on every call, in the order listed; the last id is the only
     * one without a card, onesie or poster suffix.
     */
    public int[] getSellingImages() {
        return new int[]{
                R.drawable.purchase_shape_baby_card,
                R.drawable.purchase_shape_baby_onesie,
                R.drawable.purchase_shape_baby_poster,
                R.drawable.purchase_shape_baby,
        };
    }

    public int[] getSellingTexts2() {
        return new int[]{
                R.string.purchase_description__baby__long,
        };
    }

    public int getThankYouMessage() {
        return R.string.purchase_completed_thank_you_baby_shape_package;
    }

    public int getThankYouIcon() {
        return R.drawable.ic_baby_footprints;
    }
}
