/*
 * Builds a four-cell block figure from 64-unit squares with 8-unit gaps. Three squares sit side by
 * side at y 72 with one above the middle, spanning 0..208 by 0..136.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Tetris1 extends PathWordsShapeBase {
    public Tetris1() {
        super(new String[]{"M208 72L208 136L144 136L144 72L208 72Z",
                "M136 72L136 136L72 136L72 72L136 72Z",
                "M136 0L136 64L72 64L72 0L136 0Z",
                "M64 72L64 136L0 136L0 72L64 72Z"},
                0, 208, 0, 136,
                R.drawable.ic_tetris1);
    }
}
