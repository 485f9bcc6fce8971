/*
 * Defines lips as one path string with two closed subpaths, passed to PathWordsShapeBase with four
 * bounds and a drawable resource. The first subpath is the outer outline. The second is an inner
 * shape drawn within it between x 121.476 and 292.795.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Kiss3Shape extends PathWordsShapeBase {
    public Kiss3Shape() {
        // Each subpath ends with an L to the point it already stands on, a zero-length line,
        // before Z closes it. The x maximum 414.1855 is below the control x of 415.488 because the
        // last curve only bends toward that point. In the same way, the x minimum near 0 stays
        // above the control x of -2.01069. The inherited field the hearts set after super keeps
        // its base value here.
        super(
                new String[]{

                        "M413.59 89.107" +
                        "C370.296 70.394 328.553 0 286.553 0" +
                        "C244.565 0 234.558 19.988 206.575 19.999" +
                        "C178.594 19.988 168.586 0 126.598 0" +
                        "C84.5983 0 39.7943 75.395 0.918311 90.67" +
                        "C-2.01069 91.821 2.33431 95.912 10.1533 104.748" +
                        "C46.0893 145.355 67.7023 253.357 206.482 253.357" +
                        "C349.141 253.357 375.126 134.634 407.001 99.196" +
                        "C412.728 92.832 415.488 89.929 413.59 89.107" +
                        "L413.59 89.107" +
                        "Z" +
                        "M291.645 116.874" +
                        "C277.719 122.277 249.806 154.904 207.098 154.904" +
                        "C160.954 154.904 137.604 123.975 121.945 116.874" +
                        "C121.545 116.693 121.476 115.767 121.945 115.555" +
                        "C130.54 111.657 148.631 98.453 167.262 98.453" +
                        "C185.888 98.453 192.8 103.48 205.215 103.482" +
                        "C217.632 103.48 228.465 98.453 247.091 98.453" +
                        "C265.722 98.453 283.845 111.671 292.408 115.555" +
                        "C292.795 115.729 292.507 116.539 291.645 116.874" +
                        "L291.645 116.874" +
                        "Z"

                },
                (float) (1.8819103e-08),
                (float) (414.1855),
                (float) (0.0),
                (float) (253.357),
                R.drawable.ic_kiss3_shape);
    }

}
