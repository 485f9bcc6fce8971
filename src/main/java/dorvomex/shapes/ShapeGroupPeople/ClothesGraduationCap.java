/*
 * Passes one SVG path with two closed subpaths, its x and y extents and a drawable id to the
 * shared shape base.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

@SuppressWarnings("unused")
public class ClothesGraduationCap extends PathWordsShapeBase {
    public ClothesGraduationCap() {
        // Extents 0..22 and 0..18 come from the path's largest x (L22 6) and largest y (L11 18).
        super(
                new String[]{
                        "M4 10.18L4 14.18L11 18L18 14.18L18 10.18L11 14L4 10.18ZM11 0L0 6L11 12L20 7.09L20 14L22 14L22 6L11 0Z",
                },
                0, 22,
                0, 18,
                R.drawable.ic_clothes_graduation_cap
        );
    }
}
