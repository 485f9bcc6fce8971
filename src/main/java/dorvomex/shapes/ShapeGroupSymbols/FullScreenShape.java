/*
 * Rectangle-based shape that only replaces the icon with the full-screen drawable.
 */
package dorvomex.shapes.ShapeGroupSymbols;

import ice.lenor.nicewordplacer.app.R;

public class FullScreenShape extends RectangleShapeBase {
    @Override
    public int getIconName() {
        return R.drawable.ic_shape_full_screen;
    }

}
