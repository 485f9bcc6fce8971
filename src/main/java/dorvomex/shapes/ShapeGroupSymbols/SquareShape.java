package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class SquareShape extends PathWordsShapeBase {

    public SquareShape() {
        // A plain 100 by 100 box; the floats repeat its corners as x 0 to 100, y 0 to 100.
        super(new String[]{"M0 0L100 0L100 100L0 100L0 0Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_square_shape);
    }

}
