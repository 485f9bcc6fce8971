/*
 * Supplies the purchase screen content for the love shape package. The base constructor gets the
 * key "sku_shapes_love" with the love shape group, and each getter hands back the int ids used to
 * advertise the package and to thank the buyer.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import ice.lenor.nicewordplacer.app.R;

import dorvomex.WordShapes;

public class PurchaseSettingsLoveShapes extends PurchaseSettingsShapeBase {
    public PurchaseSettingsLoveShapes() {
        super("sku_shapes_love", WordShapes.ShapeGroupLove);
    }

    public int getSellingButtonText() {
        return R.string.button_purchase_title_love_shape;
    }

    public int getSellingActivityCaption() {
        return R.string.title_activity_purchase_love_shape_package;
    }

    /**
     * The numbering jumps from 4 to 7; the array holds exactly the five ids listed and is built
     * anew on each call.
     */
    public int[] getSellingImages() {
        return new int[]{
                R.drawable.purchase_shapes_love_1,
                R.drawable.purchase_shapes_love_2,
                R.drawable.purchase_shapes_love_3,
                R.drawable.purchase_shapes_love_4,
                R.drawable.purchase_shapes_love_7,
        };
    }

    public int[] getSellingTexts2() {
        return new int[]{
                R.string.purchase_description__love__long,
        };
    }

    public int getThankYouMessage() {
        return R.string.purchase_completed_thank_you_love_shape_package;
    }

    public int getThankYouIcon() {
        return R.drawable.shape_love_pin;
    }
}
