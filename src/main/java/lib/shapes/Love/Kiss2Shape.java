/*
 * Passes one closed path string and a preview drawable to this base class, with no extent floats.
 */
package lib.shapes.Love;

import ice.lenor.nicewordplacer.app.R;

import lib.shapes.PathWordsShapeBase;

public class Kiss2Shape extends PathWordsShapeBase {
    public Kiss2Shape() {
            // The path spans x 0 to 446.454; its lowest point, 198.198 plus 173.951, sits at y
            // 372.149.
            super(
                    "M 446.454,196.858 C 403.76937,167.05676 384.9899,"+
                    "77.578923 293.005,74.305 c -37.37268,-1.330167 "+
                    "-68.487,43.125 -68.487,43.125 0,0 -27.01034,"+
                    "-44.863847 -71.068,-43.124 C 72.673215,77.495894 "+
                    "47.344721,170.55938 0,198.198 c 0,0 60.987498,"+
                    "173.951 222.33862,173.951 167.98076,0 "+
                    "224.11538,-175.291 224.11538,-175.291 z",
                    R.drawable.shape_kiss_2
            );
            mIsAbleToBeNew = true;
        }

}
