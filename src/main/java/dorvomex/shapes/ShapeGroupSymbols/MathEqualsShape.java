/*
 * Supplies an equals sign to PathWordsShapeBase as two 144-wide bars, each a separate path.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MathEqualsShape extends PathWordsShapeBase {

    public MathEqualsShape() {
        // Each bar is 36.2459 tall, and the second starts at y 62.3766, so the gap between them is
        // 26.1307.
        super(new String[]{"M0 36.2459L0 0L144 0L144 36.2459L0 36.2459Z",
                "M0 98.6224L0 62.3766L144 62.3766L144 98.6224L0 98.6224Z"},
                0f, 144f, 0f, 98.62244f, R.drawable.ic_math_equals_shape);
    }
}
