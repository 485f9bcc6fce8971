/*
 * Hands one closed outline of an eight-pointed star, written as SVG-style path text, to the
 * PathWordsShapeBase constructor along with its coordinate ranges and a drawable resource.
 */
package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class StarWordShape1 extends PathWordsShapeBase {

    public StarWordShape1()
    {
        // Both ranges run from 0 to 45.3125, matching the path's extent, so the centre point is
        // 22.6562, half of that size.
        super(
                _shapePathDataList,
                0.0f,
                (float)45.3125f,
                0.0f,
                (float)45.3125f,
                R.drawable.ic_star_word_shape1);
    }

    /**
     * Points alternate between outer tips and inner corners, and the final lineto returns to the
     * start point before Z closes the path.
     */
    private static String[] _shapePathDataList = {
        "M" +
        "38.6766 38.6766" + // moveto
        "L" +
        "27.5982 34.5873" + // lineto
        "L" +
        "22.6562 45.3125" + // lineto
        "L" +
        "17.7143 34.5873" + // lineto
        "L" +
        "6.63586 38.6766" + // lineto
        "L" +
        "10.7252 27.5982" + // lineto
        "L" +
        "0 22.6562" + // lineto
        "L" +
        "10.7252 17.7143" + // lineto
        "L" +
        "6.63586 6.63586" + // lineto
        "L" +
        "17.7143 10.7252" + // lineto
        "L" +
        "22.6562 0" + // lineto
        "L" +
        "27.5982 10.7252" + // lineto
        "L" +
        "38.6766 6.63586" + // lineto
        "L" +
        "34.5873 17.7143" + // lineto
        "L" +
        "45.3125 22.6562" + // lineto
        "L" +
        "34.5873 27.5982" + // lineto
        "L" +
        "38.6766 38.6766" + // lineto
        "Z", // Close path
    };
}
