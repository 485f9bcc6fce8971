/*
 * Defines a lip outline as a single closed path of six cubic curves, passed to PathWordsShapeBase
 * with its bounds and a drawable resource.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Kiss2Shape extends PathWordsShapeBase {
    public Kiss2Shape() {
        // The y minimum -0.049270947 sits below every on-curve point because the curve ending at
        // (153.45, 0) bends toward the control point (197.508, -1.73885). No field is set after
        // super.
        super(
                new String[]{

                        "M446.454 122.553" +
                        "C403.769 92.7518 384.99 3.27392 293.005 0" +
                        "C255.632 -1.33017 224.518 43.125 224.518 43.125" +
                        "C224.518 43.125 197.508 -1.73885 153.45 0" +
                        "C72.6732 3.19089 47.3447 96.2544 0 123.893" +
                        "C0 123.893 60.9875 297.844 222.339 297.844" +
                        "C390.319 297.844 446.454 122.553 446.454 122.553" +
                        "Z"

                },
                (float) (0.0),
                (float) (446.454),
                (float) (-0.049270947),
                (float) (297.844),
                R.drawable.ic_kiss2_shape);
    }

}
