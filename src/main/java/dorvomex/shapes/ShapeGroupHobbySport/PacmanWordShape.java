/*
 * Passes PathWordsShapeBase a two-subpath SVG-style outline, four floats and a drawable id, and
 * adds no logic.
 */
package dorvomex.shapes.ShapeGroupHobbySport;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class PacmanWordShape extends PathWordsShapeBase {
    public PacmanWordShape() {
        // After the outer contour closes with Z, the subpath starting at 337.5,86.3 draws a circle
        // of radius 31.5 with four relative curves. The floats 0, 497.5, 0, 533.3 match the path's
        // x extremes, then its y extremes.
        super(new String[]{
                "M266.7,0C119.4,0 0,119.4 0,266.7 0,413.9 119.4," +
                "533.3 266.7,533.3 361.8,533.2 449.6,482.5 497.2," +
                "400.2L266.7,264.9 497.5,133.8C450,51.2 362,0.1 266.7," +
                "0ZM337.5,86.3c17.4,0 31.5,14.1 31.5,31.5 0,17.4 " +
                "-14.1,31.5 -31.5,31.5 -17.4,0 -31.5,-14.1 -31.5,-31.5 " +
                "0,-17.4 14.1,-31.5 31.5,-31.5z"},
                0f, 497.5f, 0f, 533.3f,
                R.drawable.ic_pacman_word_shape);
    }
}
