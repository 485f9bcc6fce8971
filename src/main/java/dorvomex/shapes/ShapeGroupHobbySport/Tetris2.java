/*
 * Builds a four-cell block figure from 64-unit squares with 8-unit gaps. A row of three sits at y
 * 72 with one cell above the leftmost, spanning 208 by 136.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Tetris2 extends PathWordsShapeBase {
    public Tetris2() {
        super(new String[]{"M208 72L208 136L144 136L144 72L208 72Z",
                "M136 72L136 136L72 136L72 72L136 72Z",
                "M64 0L64 64L0 64L0 0L64 0Z",
                "M64 72L64 136L0 136L0 72L64 72Z"},
                0, 208, 0, 136,
                R.drawable.ic_tetris2);
    }
}
