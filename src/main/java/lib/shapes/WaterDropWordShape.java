/*
 * Passes PathWordsShapeBase a closed curve path, the integers 180 and 235, and a drawable id, then
 * lets the shape be flagged new.
 */
package lib.shapes;

import ice.lenor.nicewordplacer.app.R;

public class WaterDropWordShape extends PathWordsShapeBase {
    public WaterDropWordShape() {
        super("M 184.84454,1.7767962 C 89.723061," +
                "93.539602 -42.528677,302.30993 133.33566," +
                "362.89693 211.659,387.23443 299.9797," +
                "362.89561 314.45047,282.27354 327.02118," +
                "155.24106 224.47345,163.48745 184.84454," +
                "1.7767962 Z", 180, 235, R.drawable.water_drop);
        // Setting this to true lets WordShape.setIsNew record values and lets isNew return true.
        mIsAbleToBeNew = true;
    }
}
