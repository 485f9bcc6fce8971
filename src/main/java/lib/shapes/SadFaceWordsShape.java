/*
 * Hands the base class one SVG path string and a drawable resource id for its icon. It uses the
 * constructor that measures the path's bounds for width and height and puts the center at their
 * middle, with canvas scaling left off.
 */
package lib.shapes;

import ice.lenor.nicewordplacer.app.R;

public class SadFaceWordsShape extends PathWordsShapeBase {
    public SadFaceWordsShape() {
        super("M 246.613,0 C 110.413,0 0,110.412 0,246.613 c 0,136.201 110.413,246.611 246.613,246.611 136.2,0 246.611,-110.412 246.611,-246.611 C 493.224,110.414 382.812,0 246.613,0 Z m 96.625,128.733 c 21.128,0 38.256,17.128 38.256,38.256 0,21.128 -17.128,38.256 -38.256,38.256 -21.128,0 -38.256,-17.128 -38.256,-38.256 0,-21.128 17.128,-38.256 38.256,-38.256 z m -196.743,0 c 21.128,0 38.256,17.128 38.256,38.256 -5.63528,54.53846 -75.28809,40.26673 -76.512,0 0,-21.128 17.128,-38.256 38.256,-38.256 z m 100.736,137.11638 c 74.374,0 138.225,45.025 165.805,109.302 h -48.725 c -24.021,-39.5 -67.469,-65.885 -117.079,-65.885 -49.61,0 -93.058,26.384 -117.079,65.885 H 81.428 c 27.576,-64.277 91.428,-109.302 165.803,-109.302 z",
                R.drawable.sad_face);
        mIsAbleToBeNew = true;
    }
}
