/*
 * Passes one straight-edged, mirror-symmetric SVG outline, its extents and a drawable id to the
 * shared shape base.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ClothesShorts extends PathWordsShapeBase {
    public ClothesShorts() {
        // The notch point 255.946 240.26 lies exactly at half of the x extent, since 511.892 / 2 =
        // 255.946. The left and right edges mirror each other about that x. The y extent
        // 377.053253 matches the bottom edge at 377.053.
        super(
                new String[]{
                        "M33.6823 0C21.8661 41.7522 11.6323 124.109 11.6323 124.109C11.6323 124.109 " +
                                "5.34333 191.014 3.33133 237.009C0.800328 294.869 0.161 351.069 0 377.053L211.325 " +
                                "377.053L255.946 240.26L300.567 377.053L511.892 377.053C511.731 351.069 511.092 " +
                                "294.87 508.561 237.011C506.548 191.015 500.26 124.109 500.26 124.109C500.26 124.109 " +
                                "488.053 41.5706 478.21 0L33.6823 0Z"
                },
                0, 511.892f,
                0, 377.053253f,
                R.drawable.ic_clothes_shorts
        );
    }
}
