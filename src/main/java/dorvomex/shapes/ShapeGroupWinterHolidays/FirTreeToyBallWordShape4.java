/*
 * Gives the base class a closed square path, 100 per side starting at the origin, bounds 0 to 100
 * both ways, and a drawable id.
 */
package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class FirTreeToyBallWordShape4 extends PathWordsShapeBase {
    public FirTreeToyBallWordShape4() {
        // Placeholder outline: a plain square.
        super(new String[]{"M0 0L100 0L100 100L0 100Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_fir_tree_toy_ball_word_shape4);
    }
}
