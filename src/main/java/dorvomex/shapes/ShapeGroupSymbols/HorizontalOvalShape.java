/*
 * Supplies an ellipse that is wider than tall to PathWordsShapeBase, drawn as four cubic curves.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.PathWordsShapeBase;

import ice.lenor.nicewordplacer.app.R;

@SuppressWarnings("ALL")
public class HorizontalOvalShape extends PathWordsShapeBase {

    public HorizontalOvalShape() {
        // The centre is at (561.26, 397.305). The extents 0–1122.5197 by 0–794.6102 are twice
        // those radii, up to float rounding.
        super(new String[]{"M1122.52 397.305C1122.52 616.731 871.235 794.61 561.26 794.61C251.285 794.61 0 616.731 0 397.305C0 177.88 251.285 0 561.26 0C871.235 0 1122.52 177.88 1122.52 397.305Z"},
                0f, 1122.5197f, 0f, 794.6102f, R.drawable.ic_horizontal_oval_shape);
    }

}
