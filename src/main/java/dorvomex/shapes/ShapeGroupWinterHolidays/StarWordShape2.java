/*
 * Passes a four-pointed star, as one closed path string, to PathWordsShapeBase together with its
 * coordinate ranges and a drawable resource.
 */
package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class StarWordShape2 extends PathWordsShapeBase {

    public StarWordShape2()
    {
        // The width 40.18214 differs from the height 45.3125, so the star is taller than it is
        // wide, with tips at x 0 and 40.1821 and at y 0 and 45.3125.
        super(
                _shapePathDataList,
                0.0f,
                (float)40.18214,
                0.0f,
                (float)45.3125,
                R.drawable.ic_star_word_shape2);
    }

    private static String[] _shapePathDataList = {
        "M" +
        "20.0911 45.3125" + // moveto
        "L" +
        "13.5246 29.2227" + // lineto
        "L" +
        "0 22.6562" + // lineto
        "L" +
        "13.5246 16.0898" + // lineto
        "L" +
        "20.0911 0" + // lineto
        "L" +
        "26.6575 16.0898" + // lineto
        "L" +
        "40.1821 22.6562" + // lineto
        "L" +
        "26.6575 29.2227" + // lineto
        "L" +
        "20.0911 45.3125" + // lineto
        "Z", // Close path
    };
}
