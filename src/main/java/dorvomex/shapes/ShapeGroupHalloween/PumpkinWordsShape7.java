/*
 * Builds a shape from one closed square path and its drawable, passing 0 to 100 as both the x and
 * y bounds.
 */
package dorvomex.shapes.ShapeGroupHalloween;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class PumpkinWordsShape7 extends PathWordsShapeBase {
    public PumpkinWordsShape7() {
        // Placeholder outline: a plain square.
        super(new String[]{"M0 0L100 0L100 100L0 100Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_pumpkin_words_shape7);
    }
}
