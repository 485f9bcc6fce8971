/*
 * Defines lips as two closed strings passed to PathWordsShapeBase with four bounds and a drawable
 * resource. The upper piece has a lower edge that bends through y 157.294 between corners at y
 * 185.986. The lower piece has a straight edge along y 233.13 from x 0 to 511.998.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class KissShape4 extends PathWordsShapeBase {
    public KissShape4() {
        // At the corners, the two pieces sit 233.13 minus 185.986, about 47.1 units, apart. The y
        // maximum 377.21692 is the bottom of the lower curve, not its control y.
        super(
                new String[]{

                        "M361.219 15.7869" +
                        "C345.598 -2.50609 319.94 -5.21809 301.277 9.31491" +
                        "C286.874 20.5309 269.854 30.8539 255.999 30.8539" +
                        "C242.144 30.8539 225.123 20.5309 210.721 9.31491" +
                        "C192.058 -5.22009 166.4 -2.50609 150.779 15.7869" +
                        "L5.446 185.986" +
                        "C45.006 179.112 176.81 157.294 255.999 157.294" +
                        "C335.189 157.294 466.991 179.112 506.552 185.986" +
                        "L361.219 15.7869" +
                        "Z",

                        "M0 233.13" +
                        "C38.461 277.485 138.052 377.217 255.999 377.217" +
                        "C373.946 377.217 473.538 277.484 511.998 233.13" +
                        "L0 233.13" +
                        "Z"

                },
                (float) (0.0),
                (float) (511.998),
                (float) (4.6868948e-08),
                (float) (377.21692),
                R.drawable.ic_kiss_shape4);

        // Set after the base constructor, giving this shape the same field value as the hearts.
        mIsAbleToBeNew = true;
    }

}
