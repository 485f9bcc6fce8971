package dorvomex.shapes;

/**
 * Square shape for word canvas.
 */
public class SquareShape extends RectangleShapeBase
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
        return "square";
    }


    /**
     * Initializes shape.
     * @param width width of parent view.
     * @param height height of parent view.
     */
    @Override
    public void initShape(int width, int height)
    {
        // The side is the shorter view dimension. For a 500 by 800 view, the side is 500 and the
        // padded side is 480. The offset is (500 - 480) / 2 = 10, which mMoveY reuses.
        mWidth = Math.min(width, height);
        mHeight = mWidth;
        int lWidthWithPadding = (int)((double)mWidth * 0.96);
        mMoveX = (mWidth - lWidthWithPadding) / 2;
        mMoveY = mMoveX;
        mCenterX = mWidth / 2;
        mCenterY = mWidth / 2;
    }
}
