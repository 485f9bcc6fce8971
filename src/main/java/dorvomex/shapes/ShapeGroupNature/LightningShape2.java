/*
 * Builds a second lightning bolt from one closed path mixing straight segments and cubic curves,
 * plus its extent and an icon resource.
 */
package dorvomex.shapes.ShapeGroupNature;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class LightningShape2 extends PathWordsShapeBase {
    public LightningShape2() {
        // Extent follows the drawn curve: y minimum is slightly below zero as the top edge bends
        // toward a control point at -0.0556, and x maximum 228.087 falls between end point 226.5
        // and control point 230.3.
        super(
                new String[]
                        {
                                "M223.2 0.0444C223.2 0.0444 140.7 -0.0556 99.53 0.0444C98.02 0.0444 96.6 0.8444 " +
                                        "95.8 2.044L0.683 153C-1.117 156 0.823 159.8 4.373 159.8L72.44 159.8L12.36 " +
                                        "277.3C10.81 280.4 13.04 284 16.44 284C25.31 284.1 34.19 283.9 43.06 284C44.31 " +
                                        "284 48.49 280.5 49.33 279.6C100.3 224.5 200.4 116 202.3 114.1C205.1 111.2 " +
                                        "203 106.5 199 106.5L139.2 106.5L226.5 7.344C230.3 2.944 226.5 0.0444 223.2 0.0444Z",
                        },
                3.498775e-05f, 228.08684f, -4.444437e-05f, 284.02887f, R.drawable.ic_lightning_shape2);
    }
}
