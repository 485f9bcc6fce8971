/*
 * Builds a water drop shape from a fixed path, the numbers 180 and 235, and the name "water_drop",
 * then sets the inherited mIsAbleToBeNew flag.
 */
package dorvomex.shapes;

import quatevan.PathWordsShapeBase;

/**
 * WaterDrop shape for canvas.
 */
public class WaterDropWordShape extends PathWordsShapeBase
{
    /**
     * Constructor.
     */
    public WaterDropWordShape()
    {
        // The path is a single subpath of four cubic curves. It starts and ends at the top point
        // 184.84,1.78.
        super(
                "M 184.84454,1.7767962 C 89.723061,93.539602 -42.528677,302.30993 133.33566,362.89693 211.659,387.23443 299.9797,362.89561 314.45047,282.27354 327.02118,155.24106 224.47345,163.48745 184.84454,1.7767962 Z",
                180, 235, "water_drop"
        );

        mIsAbleToBeNew = true;
    }
}
