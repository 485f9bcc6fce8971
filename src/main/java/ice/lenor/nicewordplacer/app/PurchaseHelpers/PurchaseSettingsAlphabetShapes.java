/*
 * Supplies the purchase screen content for the alphabet shape package. The constructor gives the
 * base class the key "sku_shapes_alphabet" and the alphabet shape group. Each getter returns int
 * ids for the button, caption, images, long description, thank-you text and icon.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import ice.lenor.nicewordplacer.app.R;

import dorvomex.WordShapes;

public class PurchaseSettingsAlphabetShapes extends PurchaseSettingsShapeBase {
    public PurchaseSettingsAlphabetShapes() {
        super("sku_shapes_alphabet", WordShapes.ShapeGroupAlphabet);
    }

    public int getSellingButtonText() {
        return R.string.button_purchase_title_alphabet_shape;
    }

    public int getSellingActivityCaption() {
        return R.string.title_activity_purchase_alphabet_shape_package;
    }

    /**
     * Builds a new five-element array on each call, so a caller that changes it does not alter
     * later results.
     */
    public int[] getSellingImages() {
        return new int[]{
                R.drawable.purchase_shape_alphabet_1,
                R.drawable.purchase_shape_alphabet_2,
                R.drawable.purchase_shape_alphabet_3,
                R.drawable.purchase_shape_alphabet_4,
                R.drawable.purchase_shape_alphabet_5,
        };
    }

    public int[] getSellingTexts2() {
        return new int[]{
                R.string.purchase_description__alphabet__long,
        };
    }

    public int getThankYouMessage() {
        return R.string.purchase_completed_thank_you_alphabet_shape_package;
    }

    public int getThankYouIcon() {
        return R.drawable.ic_shape_s;
    }
}
