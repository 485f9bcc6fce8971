/*
 * Supplies a slash-style division sign to PathWordsShapeBase as one slanted parallelogram.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MathDivideShape extends PathWordsShapeBase {

    public MathDivideShape() {
        // The top edge spans x 66–116 and the bottom edge x 0–50, with a height of 144.
        super(new String[]{"M66 0L116 0L50 144L0 144L66 0Z"},
                0f, 116f, 0f, 144f, R.drawable.ic_math_divide_shape);
    }
}
