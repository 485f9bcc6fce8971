/*
 * Gives PathWordsShapeBase one closed SVG-style outline, four floats and a drawable id, and holds
 * no state or logic of its own.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ChessHorseWordShape extends PathWordsShapeBase {
    public ChessHorseWordShape() {
        // The path mixes absolute commands (M, C, H) with relative ones (l, c). The numbers of
        // each lowercase segment are offsets from the point where the previous segment ended.
        super(new String[]{
                "M25.177,19.12C27.333,9.036 26.274,5.892 18.801,2.338 " +
                "15.789,0 15.789,0 15.789,0l-0.422,2.472c0,0 -7.589," +
                "4.943 -9.011,6.995 -0.999,1.441 -1.268,3.701 0.144," +
                "4.779 1.379,1.053 2.916,0.758 4.464,-0.079 1.264,-0.683 " +
                "2.934,-0.189 4.258,-0.048 -7.944,6.217 -8.607,9.799 " +
                "-8.277,17.418H25.741C25.7,27.058 24.713,21.875 25.177," +
                "19.12Z"},
                5.523269f, 26.16364f, 0f, 31.537f,
                R.drawable.ic_chess_horse_word_shape);
    }
}
