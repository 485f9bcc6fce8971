/*
 * Passes PathWordsShapeBase one outline path, its bounds and the ic_chinese_knot3 drawable.
 */
package dorvomex.shapes.ShapeGroupLunarNewYear;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ChineseKnot3 extends PathWordsShapeBase {
    /**
     * 0, 100, 0, 100 are the square path's x range then y range.
     */
    public ChineseKnot3() {
        // Placeholder outline: a plain square.
        super(new String[]{"M0 0L100 0L100 100L0 100Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_chinese_knot3);
    }
}
