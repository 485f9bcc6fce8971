/*
 * Defines a heart with a small ring near one upper lobe as one path string, passed to
 * PathWordsShapeBase with four bounds and a drawable resource. The string holds three closed
 * subpaths: a circle of radius 1 around (6, 6), the heart outline, and a circle of radius 2 around
 * the same centre.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HeartWithHighlight extends PathWordsShapeBase {
    public HeartWithHighlight() {
        // The two circles run in opposite directions: the small one goes from (7, 6) to (6, 7),
        // and the large one from (8, 6) to (6, 4). The y maximum 23.87075 is the bottom of the
        // tip, which the curve reaches without touching its control y of 23.911.
        super(
                new String[]{

                        "M7 6" +
                        "C7 6.551 6.551 7 6 7" +
                        "C5.449 7 5 6.551 5 6" +
                        "C5 5.449 5.449 5 6 5" +
                        "C6.551 5 7 5.449 7 6" +
                        "Z" +

                        "M28 8" +
                        "C28 14.11 21.547 19.299 17.403 22" +
                        "C16.118 22.837 15.055 23.437 14.475 23.75" +
                        "C14.176 23.911 13.823 23.911 13.524 23.75" +
                        "C12.944 23.437 11.88 22.838 10.595 22" +
                        "C6.452 19.298 0 14.11 0 8" +
                        "C0 3.582 3.582 0 8 0" +
                        "C10.393 0 12.534 1.056 14 2.721" +
                        "C15.466 1.056 17.607 0 20 0" +
                        "C24.418 0 28 3.582 28 8" +
                        "Z" +

                        "M8 6" +
                        "C8 4.895 7.105 4 6 4" +
                        "C4.895 4 4 4.895 4 6" +
                        "C4 7.105 4.895 8 6 8" +
                        "C7.105 8 8 7.104 8 6" +
                        "Z"
                },
                (float) (0.0),
                (float) (28.0),
                (float) (0.0),
                (float) (23.87075),
                R.drawable.ic_heart_with_highlight);

        // Set after super so this heart ends with the same field value as the other hearts.
        mIsAbleToBeNew = true;
    }

}
