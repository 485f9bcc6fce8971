/*
 * Builds a shape from a closed three-point path, apex at 50,0 and base at y 87, hence bounds 0–100
 * by 0–87.
 */
package dorvomex.shapes.ShapeGroupHalloween;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

public class PumpkinFaceWordsShape extends PathWordsShapeBase {
    public PumpkinFaceWordsShape() {
        // Placeholder outline: a plain triangle.
        super(new String[]{"M50 0L100 87L0 87Z"},
                0f, 100f, 0f, 87f, R.drawable.ic_pumpkin_face_words_shape);
    }
}
