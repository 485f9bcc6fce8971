/*
 * Supplies the purchase screen content for the Lunar New Year shape package. The key
 * "sku_shapes_lunar_new_year" and its shape group go to the base constructor, and the getters
 * return int ids for the button, caption, images, description and thank-you screen.
 */
package ice.lenor.nicewordplacer.app.PurchaseHelpers;

import ice.lenor.nicewordplacer.app.R;

import dorvomex.WordShapes;

public class PurchaseSettingsLunarNewYear extends PurchaseSettingsShapeBase {
    public PurchaseSettingsLunarNewYear() {
        super("sku_shapes_lunar_new_year", WordShapes.ShapeGroupLunarNewYear);
    }

    public int getSellingButtonText() {
        return R.string.button_purchase_title_lunar_new_year_shape;
    }

    public int getSellingActivityCaption() {
        return R.string.title_activity_purchase_lunar_new_year_shape_package;
    }

    /**
     * Image 3 is listed first, so element 0 of the returned array is
     * purchase_shape_lunar_new_year_3, followed by 1, 2 and 4; the array is rebuilt on each call.
     */
    public int[] getSellingImages() {
        return new int[]{
                R.drawable.purchase_shape_lunar_new_year_3,
                R.drawable.purchase_shape_lunar_new_year_1,
                R.drawable.purchase_shape_lunar_new_year_2,
                R.drawable.purchase_shape_lunar_new_year_4,
        };
    }

    public int[] getSellingTexts2() {
        return new int[]{
                R.string.purchase_description__lunar_new_year__long,
        };
    }

    public int getThankYouMessage() {
        return R.string.purchase_completed_thank_you_lunar_new_year_shape_package;
    }

    public int getThankYouIcon() {
        return R.drawable.ic_chinese_happy_new_year;
    }
}
