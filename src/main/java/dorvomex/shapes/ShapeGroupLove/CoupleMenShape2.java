/*
 * Passes PathWordsShapeBase one closed three-point path; its x runs 0 to 100 and its y runs 0 to
 * 87, followed by the drawable id.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class CoupleMenShape2 extends PathWordsShapeBase {
    public CoupleMenShape2() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_couple_men_shape2);
    }
}
