/*
 * Rectangular placement area whose size, center and side offsets a subclass fills in. A word fits
 * when both its x values and both its y values lie strictly inside the offset rectangle.
 */
package lib.shapes;

public abstract class RectangleShapeBase extends WordShape {
    protected int mCenterX;
    protected int mCenterY;

    protected int mHeight;
    protected int mWidth;

    protected int mMoveX;
    protected int mMoveY;

    @Override
    public boolean isWordWithin(int a_x1, int a_y1, int a_x2, int a_y2) {
        return isXWithin(a_x1) && isXWithin(a_x2) && isYWithin(a_y1) && isYWithin(a_y2);
    }

    @Override
    public float centerX() {
        return mCenterX;
    }

    @Override
    public float centerY() {
        return mCenterY;
    }

    @Override
    public int getWidth() {
        return mWidth;
    }

    @Override
    public int getHeight() {
        return mHeight;
    }

    private boolean isXWithin(int a_x) {
        // Both bounds are strict: with width 1000 and mMoveX 15, x must be 16 through 984.
        return a_x > mMoveX && a_x < mWidth - mMoveX;
    }

    private boolean isYWithin(int a_y) {
        return a_y > mMoveY && a_y < mHeight - mMoveY;
    }
}
