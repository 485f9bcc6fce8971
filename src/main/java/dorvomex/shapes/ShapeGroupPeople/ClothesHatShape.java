/*
 * Passes two closed SVG paths, their combined extents and a drawable id to the shared shape base.
 */
package dorvomex.shapes.ShapeGroupPeople;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class ClothesHatShape extends PathWordsShapeBase {
    public ClothesHatShape() {
        // The second path sets both bounds: x reaches 492.8 and y reaches 220, so the extents are
        // 0..492.8 and 0..220.
        super(
                new String[]{
                        "M404 164C399.2 68 330.4 0 246.4 0C162.4 0 93.6 68 88.8 164L404 164Z",
                        "M492.8 196C492.8 209.2 485.6 220 476.8 220L16.8 220C8 220 0 209.2 0 196L0 " +
                                "196C0 182.8 7.2 172 16.8 172L476 172C484.8 172 492.8 182.8 492.8 196Z"
                },
                0, 492.8F,
                0, 220,
                R.drawable.ic_clothes_hat_shape
        );
    }
}
