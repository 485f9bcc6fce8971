package dorvomex.shapes;

/**
 * Vertical rectangle shape.
 * Is taking 2/3(ratio) of view height and the whole height for canvas.
 */
public class VerticalRectangleShape extends RectangleShapeBase
{

    /**
     * Returns Icon name. Icons of particular shape are presented in the icon candidate chooser.
     * These icons are copied to raw resources, and it is expected that they are named according to this convention:
     * shape_{icon_name}
     *
     * @return Icon name.
     */
    @Override
    public String getIconName()
    {
        return "shape_vertical";
    }


    /**
     * Initializes shape.
     * @param width width of parent view.
     * @param height height of parent view.
     */
    @Override
    public void initShape(int width, int height)
    {
        // The width argument is ignored; the size depends on height alone.
        mHeight = height;
        // Multiplying before dividing keeps precision. A height of 1000 gives 2000 / 3 = 666,
        // while computing 2 / 3 first would give 0.
        mWidth = height * 2 / 3;
        mMoveX = (int)((mWidth - ((double)mWidth * 0.96)) / 2d);
        mMoveY = mMoveX;
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;
    }
}
