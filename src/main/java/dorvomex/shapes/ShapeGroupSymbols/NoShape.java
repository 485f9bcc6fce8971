package dorvomex.shapes.ShapeGroupSymbols;

/**
 * No outline: the rectangle covers the whole canvas (extra scale 1.0), and with no border
 * WordDrawer paints neither fill nor border for it.
 */
public class NoShape extends RectangleShapeBase {
    @Override
    public boolean hasBorder() {
        return false;
    }
}
