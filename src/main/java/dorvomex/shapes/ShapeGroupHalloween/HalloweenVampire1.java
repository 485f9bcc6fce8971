/*
 * Builds a shape from a closed three-point path, apex 50,0 and base along y 87, so its bounds are
 * 0–100 by 0–87.
 */
package dorvomex.shapes.ShapeGroupHalloween;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class HalloweenVampire1 extends PathWordsShapeBase {
    public HalloweenVampire1() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_halloween_vampire1);
    }
}
