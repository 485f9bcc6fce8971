package dorvomex.shapes.ShapeGroupWinterHolidays;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * Snowflake on a 20 by 20 grid built only from straight segments. Each arm is 2 units wide,
 * between 9 and 11, around the centre (10, 10).
 */
public class SnowflakeWordShape3 extends PathWordsShapeBase {

    public SnowflakeWordShape3()
    {
        // The extents are exactly 0 to 20 on both axes. With no curves, the path's bounds are its
        // vertex bounds, reached at points such as (20, 9) and (9, 0).
        super(
                _shapePathDataList,
                0.0f,
                20.0f,
                0.0f,
                20.0f,
                R.drawable.ic_snowflake_word_shape3);
    }

    /**
     * The outline visits every arm in one pass from (20, 9). The last L repeats the start point
     * before Z closes it. The diagonal spurs use 2.34 and 0.93 offsets so that the figure is
     * symmetric about both grid centre lines.
     */
    private static String[] _shapePathDataList = {

        "M" +
        "20 9" + // moveto
        "L" +
        "15.83 9" + // lineto
        "L" +
        "19.07 5.76" + // lineto
        "L" +
        "17.66 4.34" + // lineto
        "L" +
        "13 9" + // lineto
        "L" +
        "11 9" + // lineto
        "L" +
        "11 7" + // lineto
        "L" +
        "15.66 2.34" + // lineto
        "L" +
        "14.24 0.93" + // lineto
        "L" +
        "11 4.17" + // lineto
        "L" +
        "11 0" + // lineto
        "L" +
        "9 0" + // lineto
        "L" +
        "9 4.17" + // lineto
        "L" +
        "5.76 0.93" + // lineto
        "L" +
        "4.34 2.34" + // lineto
        "L" +
        "9 7" + // lineto
        "L" +
        "9 9" + // lineto
        "L" +
        "7 9" + // lineto
        "L" +
        "2.34 4.34" + // lineto
        "L" +
        "0.93 5.76" + // lineto
        "L" +
        "4.17 9" + // lineto
        "L" +
        "0 9" + // lineto
        "L" +
        "0 11" + // lineto
        "L" +
        "4.17 11" + // lineto
        "L" +
        "0.93 14.24" + // lineto
        "L" +
        "2.34 15.66" + // lineto
        "L" +
        "7 11" + // lineto
        "L" +
        "9 11" + // lineto
        "L" +
        "9 13" + // lineto
        "L" +
        "4.34 17.66" + // lineto
        "L" +
        "5.76 19.07" + // lineto
        "L" +
        "9 15.83" + // lineto
        "L" +
        "9 20" + // lineto
        "L" +
        "11 20" + // lineto
        "L" +
        "11 15.83" + // lineto
        "L" +
        "14.24 19.07" + // lineto
        "L" +
        "15.66 17.66" + // lineto
        "L" +
        "11 13" + // lineto
        "L" +
        "11 11" + // lineto
        "L" +
        "13 11" + // lineto
        "L" +
        "17.66 15.66" + // lineto
        "L" +
        "19.07 14.24" + // lineto
        "L" +
        "15.83 11" + // lineto
        "L" +
        "20 11" + // lineto
        "L" +
        "20 9" + // lineto
        "Z", // Close path
    };
}
