/*
 * Passes one closed hexagon path spanning x 0 to 100 and y 0 to 86.6, with those same bounds and a
 * drawable resource.
 */
package dorvomex.shapes.ShapeGroupHalloween;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class BatWordsShape4 extends PathWordsShapeBase {
    public BatWordsShape4() {
        // Placeholder outline: a plain hexagon.
        super(new String[]{"M25 0L75 0L100 43.3L75 86.6L25 86.6L0 43.3Z"},
                0f, 100f, 0f, 86.6f, R.drawable.ic_bat_words_shape4);
    }
}
