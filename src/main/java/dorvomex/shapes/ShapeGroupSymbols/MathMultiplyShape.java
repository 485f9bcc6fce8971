/*
 * Supplies a multiplication cross to PathWordsShapeBase as one twelve-vertex straight-line path.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MathMultiplyShape extends PathWordsShapeBase {

    public MathMultiplyShape() {
        // The arm ends sit near the four corners of the 48 by 48 box. The inner vertices around
        // (24, 24) form the crossing.
        super(new String[]{"M9 47.8525L23.8525 33L38.8525 48L48 38.8525L33 23.8525L47.8525 9L38.9508 0L24.0984 14.9016L9.14754 0L0 9.14754L14.9508 24.0492L0 38.9016L9 47.8525Z"},
                0f, 48f, 0f, 48f, R.drawable.ic_math_multiply_shape);
    }

}
