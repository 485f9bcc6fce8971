/*
 * Supplies the purchase screen content for the Halloween shape package. The key
 * "sku_shapes_halloween" and the Halloween shape group go to the base constructor. The remaining
 * methods each return a fixed int id, or a fresh array of ids, for the selling and thank-you
 * screens.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import ice.lenor.nicewordplacer.app.R;

import dorvomex.WordShapes;

public class PurchaseSettingsHalloweenShape extends PurchaseSettingsShapeBase {
    public PurchaseSettingsHalloweenShape() {
        super("sku_shapes_halloween", WordShapes.ShapeGroupHalloween);
    }

    public int getSellingButtonText() {
        return R.string.button_purchase_title_halloween_shape;
    }

    public int getSellingActivityCaption() {
        return R.string.title_activity_purchase_halloween_shape_package;
    }

    /**
     * Six ids, the most of the shape packages in this group of classes; a new array is allocated
     * per call, so callers may reorder or edit it freely.
     */
    public int[] getSellingImages() {
        return new int[]{
                R.drawable.purchase_shape_halloween_1,
                R.drawable.purchase_shape_halloween_2,
                R.drawable.purchase_shape_halloween_3,
                R.drawable.purchase_shape_halloween_4,
                R.drawable.purchase_shape_halloween_5,
                R.drawable.purchase_shape_halloween_6,
        };
    }

    public int[] getSellingTexts2() {
        return new int[]{
                R.string.purchase_description__halloween__long,
        };
    }

    public int getThankYouMessage() {
        return R.string.purchase_completed_thank_you_halloween_shape_package;
    }

    public int getThankYouIcon() {
        return R.drawable.shape_pumpkin;
    }
}
