/*
 * Supplies a plain 120 by 80 rectangle to PathWordsShapeBase.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HorizontalRectangleShape extends PathWordsShapeBase {

    public HorizontalRectangleShape() {
        // The four corners are traced from the origin, and the extents equal the corner
        // coordinates exactly.
        super(new String[]{"M0 0L120 0L120 80L0 80L0 0Z"},
                0f, 120f, 0f, 80f, R.drawable.ic_horizontal_rectangle_shape);
    }

}
