/*
 * Sizes a rectangle two thirds as wide as it is tall and ignores the width argument.
 */
package lib.shapes;

import ice.lenor.nicewordplacer.app.R;

public class VerticalRectangleShape extends RectangleShapeBase {
    @Override
    public int getIconName() {
        return R.drawable.shape_vertical;
    }

    @Override
    public void initShape(int width, int height) {
        mHeight = height;
        mWidth = height * 2 / 3;
        // For height 300, the width is 200 and 200 minus 192 is 8. Both offsets are then 4, and
        // the centre is 100,150.
        mMoveX = (int)((mWidth - mWidth * 0.96) / 2);
        mMoveY = mMoveX;
        mCenterX = mWidth / 2;
        mCenterY = mHeight / 2;
    }
}
