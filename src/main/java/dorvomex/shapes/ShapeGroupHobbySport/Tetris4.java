/*
 * Builds a four-cell block figure from 64-unit squares with 8-unit gaps. The top row has cells at
 * x 0 and 72, the lower row has cells at x 72 and 144, and the figure spans 208 by 136.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Tetris4 extends PathWordsShapeBase {
    public Tetris4() {
        super(new String[]{"M208 72L208 136L144 136L144 72L208 72Z",
                "M136 72L136 136L72 136L72 72L136 72Z",
                "M64 0L64 64L0 64L0 0L64 0Z",
                "M136 0L136 64L72 64L72 0L136 0Z"},
                0, 208, 0, 136,
                R.drawable.ic_tetris4);
    }
}
