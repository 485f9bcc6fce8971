/*
 * Defines a heart with a plus-shaped cross inside it as one path string, passed to
 * PathWordsShapeBase with four bounds and a drawable resource. The first subpath traces the heart
 * outline around to the notch at (251.064, 55.4673). The second, started by the next M, traces the
 * cross, centred on the same x of 251.064.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HeartWithCross extends PathWordsShapeBase {
    public HeartWithCross() {
        // The x range 3.2088002e-07 to 501.06024 follows the curves, not their control points. The
        // segment starting at (15.3305, 88.5325) pulls toward a control x of -11.3365, yet the
        // curve itself stays at about 0 or right of it. The cross spans x 176.397 to 325.73 and y
        // 145.067 to 355.199, which lies inside the outline.
        super(
                new String[]{

                        "M133.73 0" +
                        "C123.063 0 113.464 1.06672 102.797 4.26672" +
                        "C64.397 14.9327 33.4635 44.7995 15.3305 88.5325" +
                        "C-11.3365 154.667 -2.80382 234.667 37.7302 304" +
                        "C112.396 429.867 235.064 501.333 251.064 501.333" +
                        "C267.064 501.333 389.731 429.866 463.331 302.933" +
                        "C503.864 233.6 512.396 153.6 485.73 88.5325" +
                        "C467.596 44.7995 436.663 14.9327 398.263 4.26672" +
                        "C388.663 1.06672 379.064 0 368.397 0" +
                        "C328.93 0 288.397 19.2003 251.064 55.4673" +
                        "C213.731 19.2003 173.196 0 133.73 0" +
                        "Z" +
                        "M251.064 145.067" +
                        "C262.797 145.067 272.396 154.666 272.396 166.399" +
                        "L272.396 190.932" +
                        "L304.396 190.932" +
                        "C316.13 190.932 325.73 200.534 325.73 212.267" +
                        "C325.73 224 316.129 233.6 304.396 233.6" +
                        "L272.396 233.6" +
                        "L272.396 334.932" +
                        "C272.396 346.666 262.797 355.199 251.064 355.199" +
                        "C239.331 355.199 229.73 345.599 229.73 333.866" +
                        "L229.73 233.598" +
                        "L197.731 233.598" +
                        "C185.998 233.598 176.397 223.999 176.397 212.266" +
                        "C176.397 200.533 185.998 190.932 197.731 190.932" +
                        "L229.73 190.932" +
                        "L229.73 166.399" +
                        "C229.73 154.666 239.331 145.067 251.064 145.067" +
                        "Z"

                },
                (float) (3.2088002e-07),
                (float) (501.06024),
                (float) (0.0),
                (float) (501.333),
                R.drawable.ic_heart_with_cross);

        // This runs once the base constructor has finished, so it overrides that constructor's
        // value for the field.
        mIsAbleToBeNew = true;
    }

}
