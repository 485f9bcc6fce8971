/*
 * Builds a two-by-two block of 64-unit squares separated by 8-unit gaps. Since 64 + 8 + 64 is 136,
 * the range is 0..136 on both axes.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Tetris3 extends PathWordsShapeBase {
    public Tetris3() {
        super(new String[]{"M136 0L136 64L72 64L72 0L136 0Z",
                "M136 72L136 136L72 136L72 72L136 72Z",
                "M64 0L64 64L0 64L0 0L64 0Z",
                "M64 72L64 136L0 136L0 72L64 72Z"},
                0, 136, 0, 136,
                R.drawable.ic_tetris3);
    }
}
