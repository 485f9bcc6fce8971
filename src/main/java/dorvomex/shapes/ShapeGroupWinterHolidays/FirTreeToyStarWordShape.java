/*
 * Supplies a closed triangle path with apex (50,0) and base corners (0,87) and (100,87), matching
 * bounds, and a drawable id.
 */
package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class FirTreeToyStarWordShape extends PathWordsShapeBase {
    public FirTreeToyStarWordShape() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_fir_tree_toy_star_word_shape);
    }
}
