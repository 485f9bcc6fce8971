/*
 * Supplies a minus sign to PathWordsShapeBase as a single 144 by 36.2459 bar.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

@SuppressWarnings("ALL")
public class MathMinusShape extends PathWordsShapeBase {

    public MathMinusShape() {
        // This is the same bar as the first path of MathEqualsShape. The extents differ from the
        // path only by float rounding.
        super(new String[]{"M0 36.2459L0 0L144 0L144 36.2459L0 36.2459Z"},
                0f, 143.99998f, 0f, 36.245853f, R.drawable.ic_math_minus_shape);
    }
}
