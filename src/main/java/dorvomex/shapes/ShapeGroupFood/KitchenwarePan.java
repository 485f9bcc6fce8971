/*
 * Gives PathWordsShapeBase a single SVG path with its extents and an Android drawable resource id.
 */
package dorvomex.shapes.ShapeGroupFood;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class KitchenwarePan extends PathWordsShapeBase {
    public KitchenwarePan() {
        // The extents follow from the path: x from 0 to 480.12 and y from 0 to 184. The right
        // side's curves turn back at (480.12, 58), and the lowest edge lies at y 184.
        super(
                new String[]{
                        "M462.112 36L275.58 36L275.58 23.644C279.58 21.916 283.784 17.396 283.784 12.148C283.784 5.532 278.856 0 272.228 0L12.172 0C5.556 0 0 5.532 0 12.316C0 17.428 3.58 21.924 7.58 23.648L7.58 156.048C7.58 171.488 20.488 184 35.932 184L248.48 184C263.916 184 275.58 171.488 275.58 156.048L275.58 123.808C287.58 121.86 299.58 110.32 299.58 96.384L299.58 80L462.112 80C470.94 80 480.12 66.82 480.12 58C480.12 49.176 470.94 36 462.112 36Z"
                },
                0f,
                480.12f,
                0f,
                184f,
                R.drawable.ic_kitchenware_pan);
    }
}
