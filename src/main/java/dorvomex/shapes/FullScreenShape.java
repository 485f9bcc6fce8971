package dorvomex.shapes;

public class FullScreenShape extends RectangleShapeBase {
    @Override
    public String getIconName() {
        return "ic_shape_full_screen";
    }

    @Override
    public void initShape(int width, int height) {
        // Sizes are stored first because the margin lines below read mWidth and mHeight.
        mWidth = width;
        mHeight = height;
        // Shape covers 96% of each dimension, centered with an equal margin on both sides
        mMoveX = (width - ((int) (mWidth * 0.96))) / 2;
        mMoveY = (height - ((int) (mHeight * 0.96))) / 2;
        // Integer division rounds down, so width 1001 gives center 500.
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;
    }
}
