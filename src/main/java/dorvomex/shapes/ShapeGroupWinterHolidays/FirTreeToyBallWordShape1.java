/*
 * Passes a diamond path with tips at (50,0) and (50,120) and side points at y 60, matching bounds,
 * and a drawable id.
 */
package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class FirTreeToyBallWordShape1 extends PathWordsShapeBase {
    public FirTreeToyBallWordShape1() {
        // Placeholder outline: a plain diamond.
        super(new String[]{"M50 0L100 60L50 120L0 60Z"},
                0f, 100f, 0f, 120f, R.drawable.ic_fir_tree_toy_ball_word_shape1);
    }
}
