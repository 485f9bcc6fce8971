/*
 * Passes PathWordsShapeBase one closed square path and a drawable id; the path spans 0 to 100 on
 * both axes, which the four floats repeat.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MusicPlayStopRoundShape extends PathWordsShapeBase {
    public MusicPlayStopRoundShape() {
        // Placeholder outline: a plain square.
        super(new String[]{"M0 0L100 0L100 100L0 100Z"},
                0f, 100f, 0f, 100f, R.drawable.ic_music_play_stop_round_shape);
    }
}
