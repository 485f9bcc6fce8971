/*
 * Shape drawn from SVG path strings laid out in a fixed design-space box (left, right, top,
 * bottom). initPaths re-parses the strings and resets the bounds to that box. initShape then picks
 * one uniform scale that fits the box to the canvas times an extra factor, centres it, transforms
 * the paths in place and moves the bounds into canvas coordinates. The getters expose the
 * resulting paths, scale and offsets to whoever draws the shape.
 */
package quatevan;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import android_ext.WordContent;

public abstract class PathWordsShapeBase extends WordShape {
    protected PathWordsShapeBase() {}

    /**
     * svgs must be non-null, because its length sizes mPaths. The paths are parsed right away, so
     * a new shape already holds untransformed paths.
     */
    public PathWordsShapeBase(String[] svgs, float left, float right, float top, float bottom, int iconResource) {
        this.mIcon = iconResource;
        this.mSvgs = svgs;
        this.mPaths = new Path[svgs.length];
        this.mLeft = left;
        this.mRight = right;
        this.mTop = top;
        this.mBottom = bottom;
        initPaths();
    }

    protected RectF mBounds = new RectF();

    private String[] mSvgs;
    protected Path[] mPaths;

    private float mScale = 1.0f;
    private float mTranslateX = 0.0f;
    private float mTranslateY = 0.0f;

    private int mIcon;

    float mLeft, mRight, mTop, mBottom = 0;

    private int mCanvasWidth, mCanvasHeight;

    @Override
    public boolean hasBorder() {
        return true;
    }

    @Override
    public String[] getSvgs() {
        return mSvgs;
    }

    @Override
    public Path[] getPaths() {
        return mPaths;
    }

    @Override
    public int getIconName() {
        return mIcon;
    }

    @Override
    public float getScale() {
        return mScale;
    }

    @Override
    public float getTranslateX() {
        return mTranslateX;
    }

    @Override
    public float getTranslateY() {
        return mTranslateY;
    }

    /**
     * Each call replaces the path objects with freshly parsed ones and restores the design-space
     * bounds. This undoes any earlier scaling or translation.
     */
    public void initPaths() {
        // first initialize paths
        if (mSvgs != null) {
            for (int i = 0; i < mSvgs.length; ++i) {
                mPaths[i] = SVGParser.parsePath(mSvgs[i]);
            }
        }

        // then set bounds
        mBounds.left = mLeft;
        mBounds.right = mRight;
        mBounds.top = mTop;
        mBounds.bottom = mBottom;
    }

    @Override
    public void initShape(WordContent content) {
        // Starting from fresh paths and bounds keeps repeated initShape calls, for example after a
        // canvas size change, from compounding transforms.
        initPaths();

        float extraScale = WordShape.GetExtraScaleForShape(this);
        // A positive scale from the content overrides the per-type factor; zero or negative keeps
        // the type default.
        if (content.getShapeScale() > 0)
            extraScale = content.getShapeScale();

        // calc scale and translate and apply them to path and rect

        // base scale will scale shape to canvas size (uniform scaling)
        mScale = Math.min(content.getCanvasWidth() / mBounds.width(), content.getCanvasHeight() / mBounds.height());

        // Example: box 100x50 on a 1000x800 canvas gives min(10, 16) = 10; a bordered library
        // shape then multiplies by 0.9 to get 9.
        mScale *= extraScale;

        // translate shape so it's centered on canvas
        mTranslateX = (content.getCanvasWidth() - mBounds.width() * mScale)/2f - mBounds.left * mScale;
        // Continuing the example with left and top at 0: the scaled box is 900x450, so translateX
        // = (1000-900)/2 = 50 and translateY = (800-450)/2 = 175. Subtracting left*scale also
        // centres boxes that do not start at the origin.
        mTranslateY = (content.getCanvasHeight() - mBounds.height() * mScale)/2f - mBounds.top * mScale;

        // Transforms the path objects themselves, so the returned paths are already in canvas
        // coordinates.
        scale();

        // now update bounds
        mBounds.left = mBounds.left * mScale + mTranslateX;
        // After this, mBounds is the on-canvas rectangle the paths occupy, for example 50..950 by
        // 175..625.
        mBounds.right = mBounds.right * mScale + mTranslateX;
        mBounds.top = mBounds.top * mScale + mTranslateY;
        mBounds.bottom = mBounds.bottom * mScale + mTranslateY;
    }

    /**
     * Scales and translates the paths
     */
    private void scale()
    {
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(mScale, mScale);

        Matrix translateMatrix = new Matrix();
        translateMatrix.setTranslate(mTranslateX, mTranslateY);

        for (int i = 0; i < mPaths.length; ++i) {
            // Scaling comes first, so the translation is applied in canvas units and is not itself
            // multiplied by the scale.
            mPaths[i].transform(scaleMatrix);
            mPaths[i].transform(translateMatrix);
        }
    }
}
