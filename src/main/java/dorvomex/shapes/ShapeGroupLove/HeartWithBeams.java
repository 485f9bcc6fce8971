/*
 * Defines a heart as nine separate SVG-style path strings (M move, L line, C cubic curve, Z
 * close), which the constructor passes to PathWordsShapeBase with four bounding numbers and a
 * drawable resource. Each string is a closed wedge whose point sits at about (20.824, 6.181), so
 * the pieces fan outward from that spot.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HeartWithBeams extends PathWordsShapeBase {
    public HeartWithBeams() {
        // The four floats after the array are the smallest and largest x, then the smallest and
        // largest y, of the drawn curves rather than of their control points. For example, the
        // control point (27.044, 7.44588) lies past the x maximum 27.003542, and the control y
        // -0.0311172 lies below the y minimum -0.0004999962. The long eighth string holds several
        // wedges at once because it returns to the shared point with an L before each new arc.
        super(
                new String[]{

                        "M24.135 1.15388" +
                        "L20.824 6.18088" +
                        "L25.835 2.88188" +
                        "C25.371 2.16188 24.792 1.59288 24.135 1.15388" +
                        "Z",

                        "M17.855 0.264883" +
                        "L20.824 6.18088" +
                        "L20.462 0.00788278" +
                        "C19.599 -0.0311172 18.718 0.0678828 17.855 0.264883" +
                        "Z",

                        "M14.254 1.85588" +
                        "L20.824 6.18088" +
                        "L17.066 0.472883" +
                        "C16.053 0.789883 15.092 1.25688 14.254 1.85588" +
                        "Z",

                        "M0.276 4.97488" +
                        "L20.822 6.18088" +
                        "L8.924 0.210883" +
                        "C5.298 -0.536117 1.36 0.682883 0.276 4.97488" +
                        "Z",

                        "M26.172 3.49788" +
                        "L20.824 6.18088" +
                        "L26.879 5.82588" +
                        "C26.742 4.94188 26.504 4.16588 26.172 3.49788" +
                        "Z",

                        "M26.974 6.54188" +
                        "L20.825 6.18088" +
                        "L26.823 9.19088" +
                        "C26.988 8.32888 27.044 7.44588 26.974 6.54188" +
                        "Z",

                        "M24.763 14.0319" +
                        "L20.825 6.17988" +
                        "L21.511 17.8929" +
                        "C22.701 16.7369 23.836 15.4419 24.763 14.0319" +
                        "Z",

                        "M20.824 6.18088" +
                        "L23.529 0.789883" +
                        "C22.804 0.417883 22.008 0.190883 21.18 0.0828828" +
                        "L20.824 6.18088" +
                        "L0 7.40288" +
                        "C0.032 10.2259 1.282 12.8409 3.013 15.1169" +
                        "L20.824 6.18088" +
                        "L4.527 16.9099" +
                        "C6.484 19.0119 8.715 20.7229 10.467 21.9149" +
                        "L20.824 6.18288" +
                        "L12.33 23.1139" +
                        "C13.054 23.5519 13.502 23.7899 13.502 23.7899" +
                        "C13.502 23.7899 16.748 22.0749 20.059 19.2259" +
                        "L20.824 6.18088" +
                        "Z",

                        "M26.636 10.0069" +
                        "L20.824 6.18088" +
                        "L25.353 13.0629" +
                        "C25.906 12.0889 26.348 11.0679 26.636 10.0069" +
                        "Z"

                },
                (float) (0.0),
                (float) (27.003542),
                (float) (-0.0004999962),
                (float) (23.789883),
                R.drawable.ic_heart_with_beams);

        // This runs after super returns, so it replaces whatever the base constructor left in the
        // inherited field; Kiss2Shape, Kiss3Shape and KissShape3 skip this step and keep the base
        // value.
        mIsAbleToBeNew = true;
    }

}
