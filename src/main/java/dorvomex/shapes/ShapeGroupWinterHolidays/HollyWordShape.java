/*
 * Gives PathWordsShapeBase a closed square path from 0 to 100 on both axes, matching the four
 * bounds, and a drawable resource id.
 */
package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HollyWordShape extends PathWordsShapeBase {
    public HollyWordShape() {
        // Placeholder outline: a plain square.
        super(new String[]{"M0 0L100 0L100 100L0 100Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_holly_word_shape);
    }
}
