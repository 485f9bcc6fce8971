/*
 * Supplies PathWordsShapeBase with one four-corner path spanning 0 to 100 on both axes, the same
 * ranges as its bounds, and an icon.
 */
package dorvomex.shapes.ShapeGroupNature;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class DogFace2 extends PathWordsShapeBase {
    public DogFace2() {
        // Placeholder outline: a plain square.
        super(new String[]{"M0 0L100 0L100 100L0 100Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_dog_face2);
    }
}
