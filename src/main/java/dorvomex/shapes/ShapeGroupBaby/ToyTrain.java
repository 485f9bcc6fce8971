/*
 * Passes one closed square path spanning 0 to 100 on both axes, with those same bounds and a
 * drawable resource.
 */
package dorvomex.shapes.ShapeGroupBaby;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ToyTrain extends PathWordsShapeBase {
    public ToyTrain() {
        // Placeholder outline: a plain square.
        super(new String[]{"M0 0L100 0L100 100L0 100Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_toy_train);
    }
}
