/*
 * Supplies three straight-edged pieces stacked at y 0 to 45.1, 64.9 to 172.7 and 192.1 to 490. It
 * passes them to PathWordsShapeBase with their extents and an Android drawable resource id.
 */
package dorvomex.shapes.ShapeGroupFood;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class MilkBottle extends PathWordsShapeBase {
    public MilkBottle() {
        // With only straight segments, the extents equal the extreme coordinates: x 0 to 233.3
        // from the bottom rectangle and y 0 to 490.
        super(
                new String[]{
                        "M4.29999 172.7L229.1 172.7L184 64.9L49.4 64.9L4.29999 172.7Z",
                        "M36.2 0L197.6 0L197.6 45.1L36.2 45.1L36.2 0Z",
                        "M0 192.1L233.3 192.1L233.3 490L0 490L0 192.1Z"
                },
                0f,
                233.3f,
                0f,
                490f,
                R.drawable.ic_milk_bottle);
    }
}
