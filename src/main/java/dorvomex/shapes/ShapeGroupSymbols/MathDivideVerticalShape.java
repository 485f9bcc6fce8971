/*
 * Supplies the ÷ sign to PathWordsShapeBase as three separate paths: a dot, a bar and a dot.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MathDivideVerticalShape extends PathWordsShapeBase {

    public MathDivideVerticalShape() {
        // Both dots have radius 17 and are centred on x 50, at y 17 and 81. The bar spans the full
        // width 0–100 between y 38.293 and 59.707.
        super(new String[]{"M50 0C40.6112 0 33 7.61116 33 17C33 26.3888 40.6112 34 50 34C59.3888 34 67 26.3888 67 17C67 7.61116 59.3888 0 50 0Z",
                "M0 38.293L0 59.707L100 59.707L100 38.293L0 38.293Z",
                "M50 64C40.6112 64 33 71.6112 33 81C33 90.3888 40.6112 98 50 98C59.3888 98 67 90.3888 67 81C67 71.6112 59.3888 64 50 64Z"},
                0f, 100f, 0f, 98f, R.drawable.ic_math_divide_vertical_shape);
    }
}
