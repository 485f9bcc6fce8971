/*
 * Passes PathWordsShapeBase one closed three-point path and a drawable id; its x runs 0 to 100 and
 * its y runs 0 to 87.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MusicMicrophone2Shape extends PathWordsShapeBase {
    public MusicMicrophone2Shape() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_music_microphone2_shape);
    }
}
