/*
 * Supplies PathWordsShapeBase with one closed path of four cubic curves centred on 50,50 with
 * radius 50, bounds 0 to 100 on both axes, and an icon.
 */
package dorvomex.shapes.ShapeGroupNature;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HorseFace extends PathWordsShapeBase {
    public HorseFace() {
        // Placeholder outline: a plain circle.
        super(new String[]{"M100 50C100 77.614 77.614 100 50 100C22.386 100 0 77.614 0 50C0 22.386 22.386 0 50 0C77.614 0 100 22.386 100 50Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_horse_face);
    }
}
