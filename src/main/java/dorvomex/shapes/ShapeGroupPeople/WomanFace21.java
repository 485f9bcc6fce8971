/*
 * Passes a four-point path whose widest points sit at y 60. The floats bound it at x 0 to 100, y 0
 * to 120.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class WomanFace21 extends PathWordsShapeBase {
    public WomanFace21() {
        // Placeholder outline: a plain diamond.
        super(new String[]{"M50 0L100 60L50 120L0 60Z"},
                0f, 100f, 0f, 120f, R.drawable.ic_woman_face21);
    }
}
