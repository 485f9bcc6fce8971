package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class VerticalRectangleShape extends PathWordsShapeBase {

    public VerticalRectangleShape() {
        // A plain 80 by 120 box; the floats repeat its corners as x 0 to 80, y 0 to 120.
        super(new String[]{"M0 0L80 0L80 120L0 120L0 0Z"},
                0f, 80f, 0f, 120f, R.drawable.ic_vertical_rectangle_shape);
    }

}
