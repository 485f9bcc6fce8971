/*
 * Builds a heart outline from one closed path, giving the base class its extents and a preview
 * drawable.
 */
package dorvomex.shapes.ShapeGroupLove;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class Heart5Shape extends PathWordsShapeBase {
    public Heart5Shape() {
        // The floats give x from 0 to 333.148 and y from 21.245 to the start point at 311.903, the
        // tip.
        super(new String[]{
                "M 167.108,311.903 26.159,183.633 C 9.2949077,163.88004 " +
                "0.1612337,141.92145 0,117.711 0,64.516 43.272," +
                "21.245 96.466,21.245 c 26.779,0 52.031,11.069 " +
                "70.111,30.204 18.074,-19.136 43.331,-30.204 " +
                "70.111,-30.204 53.189,0 96.46,43.272 96.46," +
                "96.466 -0.43871,24.39735 -10.09727,47.8895 " +
                "-25.163,64.825 -46.89687,43.18581 -93.90717," +
                "86.2575 -140.877,129.367 z"},
                0f, 333.148f, 21.245f, 311.903f,
                R.drawable.ic_heart5_shape);
        mIsAbleToBeNew = true;
    }
}
