/*
 * Defines a heart outline as one closed SVG path of cubic curves. The constructor passes it to
 * PathWordsShapeBase with four extent values and a drawable resource id, then sets mIsAbleToBeNew.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Heart3Shape extends PathWordsShapeBase {
    /**
     * The extents follow the drawn curve, not its control points: the top value -0.1512564 lies
     * between 0 and the control points at -2.23 and -3.71, and 430.124 is the tip's y.
     */
    public Heart3Shape() {
        // Control points at y -2.2328874 and -3.7050394 lie above y 0, so bounds taken from
        // control points differ slightly from the drawn curve. The lowest point is (216.214,
        // 430.124).
        super(new String[]{
                "M 340.247,2.279 C 309.81921,-2.2328874 286.40149," +
                "2.1740111 268.178,11.261 244.07648,23.279018 " +
                "229.133,47.821 215.561,78.78 196.967,46.22 " +
                "185.97441,23.747345 158.828,10.325 142.3374," +
                "2.1713404 117.221,-3.7050394 82.773," +
                "2.328 55.157471,7.1644369 24.380061,32.744971 " +
                "20.121,79.291 15.224523,132.80316 54.871415," +
                "195.06847 88.113,237.326 144.45488,308.94919 " +
                "190.51739,380.64353 216.214,430.124 240.72177," +
                "381.24492 299.94159,293.71794 338.381," +
                "243.643 374.60908,196.44875 417.29243," +
                "123.45446 406.501,65.241 399.8116," +
                "29.155611 368.07966,6.4060773 340.247,2.279 Z"},
                19.70843f, 408.2018f, -0.1512564f, 430.124f,
                R.drawable.ic_heart3_shape);
        // Assigned only after super(...) returns, because Java requires the superclass constructor
        // call to come first.
        mIsAbleToBeNew = true;
    }
}
