package dorvomex.shapes.ShapeGroupSymbols;

import quatevan.WordShape;

import android_ext.WordContent;

import ice.lenor.nicewordplacer.app.R;

/**
 * A rectangle centred on the canvas. WordDrawer draws it from left(), top(), right() and bottom().
 */
public abstract class RectangleShapeBase extends WordShape {
    private int mLeft, mTop, mRight, mBottom;

    public int left() {
        return mLeft;
    }

    public int top() {
        return mTop;
    }

    public int right() {
        return mRight;
    }

    public int bottom() {
        return mBottom;
    }

    @Override
    public boolean hasBorder() {
        return true;
    }

    @Override
    public int getIconName() {
        return R.drawable.ic_shape_rectangle;
    }

    /**
     * The canvas size times the content's shape scale, or this shape's extra scale when none is
     * set, centred on the canvas.
     */
    @Override
    public void initShape(WordContent content) {
        float scale = WordShape.GetExtraScaleForShape(this);
        if (content.getShapeScale() > 0)
            scale = content.getShapeScale();

        int width = Math.round(content.getCanvasWidth() * scale);
        int height = Math.round(content.getCanvasHeight() * scale);

        mLeft = (content.getCanvasWidth() - width) / 2;
        mTop = (content.getCanvasHeight() - height) / 2;
        mRight = mLeft + width;
        mBottom = mTop + height;
    }
}
