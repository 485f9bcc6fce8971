/*
 * Defines three separate bands as SVG-style path strings. In order of increasing y they are a
 * curved wedge with a flat edge, then two full-width bands with rounded ends. The strings go to
 * the base constructor with their combined extents and a drawable resource id.
 */
package dorvomex.shapes.ShapeGroupParty;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class FoodCake2Shape extends PathWordsShapeBase {
    /**
     * The middle band, from y about 259.6 to 350.5, across x 0 to 601.085.
     */
    private static final String pathData1 =
                    "M601.085 259.573" +
                    "L601.085 331.703" +
                    "C601.085 341.972 592.569 350.487 582.301 350.487" +
                    "L18.7845 350.487" +
                    "C8.51601 350.487 0.00066185 341.972 0.00066185 331.703" +
                    "L0.00066185 259.824" +
                    "C6.0115 261.577 12.2728 262.829 18.7845 262.829" +
                    "L582.301 262.829" +
                    "C588.813 262.829 595.324 261.577 601.085 259.573Z";
    /**
     * The band farthest along y, from 384.799 to 475.713, which sets the shape's y maximum.
     */
    private static final String pathData2 =
                    "M601.085 384.799" +
                    "L601.085 406.839" +
                    "C601.085 444.907 570.279 475.713 532.211 475.713" +
                    "L68.8749 475.713" +
                    "C30.8062 475.713 0.000663757 444.907 0.000663757 406.839" +
                    "L0.000663757 384.799" +
                    "C5.76104 386.803 12.2728 388.055 18.7845 388.055" +
                    "L582.301 388.055" +
                    "C588.813 388.055 595.324 386.803 601.085 384.799Z";
    /**
     * Starts and ends at (523.069, 19.7155); its control points reach x -1.40187 and y -5.35471.
     */
    private static final String pathData3 =
                    "M523.069 19.7155" +
                    "C503.96 0.305496 474.682 -5.35471 448.284 5.33958" +
                    "L11.4964 189.171" +
                    "C3.25653 192.652 -1.40187 201.443 0.376333 210.209" +
                    "C2.15454 218.975 9.84341 225.286 18.7845 225.286" +
                    "L582.301 225.286" +
                    "C592.67 225.286 601.085 216.871 601.085 206.502" +
                    "C601.085 135.95 574.086 71.3587 523.069 19.7155L523.069 19.7155Z";

    public FoodCake2Shape() {
        // The minimums sit essentially at zero rather than at pathData3's negative control-point
        // values, because a cubic curve stays within the hull of its control points. For example,
        // the segment from (11.4964, 189.171) bends toward x -1.40187 yet only comes down to about
        // x 0. The values 601.0848 and 475.71295 match the paths' largest x and y.
        super(
                new String[]{pathData1, pathData2, pathData3},
                2.0764632e-07f, 601.0848f,
                -1.2184093e-07f, 475.71295f,
                R.drawable.ic_food_cake2_shape
        );

    }

}
