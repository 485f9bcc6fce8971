/*
 * Supplies a water-drop outline to PathWordsShapeBase as one closed SVG curve, four float limits
 * and a drawable id.
 */
package dorvomex.shapes.ShapeGroupNature;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class WaterDropWordShape extends PathWordsShapeBase {

    public WaterDropWordShape() {
        // The limits start at 0.4170127 and 0.44346288 rather than 0, and the path's top point
        // sits at y 0.443463.
        super(
                new String[]{
                        "M138.178 0.443463C43.0564 92.2063 -89.1953 300.977 86.669 361.564C164.992 385.901 253.313 361.562 267.784 280.94C280.355 153.908 177.807 162.154 138.178 0.443463Z"
                },
                0.4170127f, 268.84433f,
                0.44346288f, 370.5744f,
                R.drawable.ic_water_drop_word_shape
        );
    }
}
