/*
 * Cube figure built from three closed SVG paths: a top rhombus plus right and left faces.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

/**
 * 38.0H
 * 39.38269806855564V
 */
public class CubeShape extends PathWordsShapeBase {

    // Note: 3 paths of the cube
    public CubeShape() {
        // Side faces reach x 0 and 38 and y 39.3827, which sets the bounds.
        super(
                new String[]{"M19.0006 0L37.0009 9.00017L19.0006 18.0003L1.00023 9.00017L19.0006 0Z", "M38 10.6171L38 30.3827L20 39.3827L20 19.6171L38 10.6171Z","M0 10.6171L18 19.6171L18 39.3827L0 30.3827L0 10.6171Z"},
                0, 38,
                0, 39.382698f,
                R.drawable.ic_cube_shape);
    }

}
