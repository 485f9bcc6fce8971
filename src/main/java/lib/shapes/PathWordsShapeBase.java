/*
 * Turns either SVG path strings or integer point lists into a word-placement area made of one or
 * more sub-shapes. A constructor records the unscaled geometry together with its width, height and
 * center. initShape then scales everything uniformly into the canvas, leaving a 3% border. It
 * builds the scaled Paths plus either Regions, for SVG input, or scaled point copies, for point
 * input. isWordWithin depends on those structures, so initShape must run before it, and a word
 * counts as placed when its rectangle fits inside a single sub-shape.
 */
package lib.shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;

import com.larvalabs.svgandroid.SVGParser;

import lib.GeometryHelpers;

public abstract class PathWordsShapeBase extends WordShape {
    private float mHeight;
    private float mWidth;
    private int mWidthScaled;
    private int mHeightScaled;
    private Path[] mShape;
    private Path[] mSvgs;
    private boolean mScaleCanvas;
    private float mCenterX;
    private float mCenterY;
    private float mCenterXScaled;
    private float mCenterYScaled;
    private Point[][] mScaledPoints;
    private Point[][] mPoints;
    /**
     * Float.MAX_VALUE marks that no bounds were measured; the SVG constructor lowers these to the
     * smallest left and top edges over all paths.
     */
    private float mXShift = Float.MAX_VALUE;
    private float mYShift = Float.MAX_VALUE;
    /**
     * Subclasses may set this to ask for an exact Path.op containment test; isWordWithin clears it
     * for good once an op fails.
     */
    protected boolean mPreciseIntersection;
    /**
     * Scratch path reused by isWordWithin, so each check does not allocate a new one.
     */
    private Path mWordPath;
    private Region[] mRegions;
    private int mIcon;

    public PathWordsShapeBase(String[] a_svgs, int a_centerX, int a_centerY, int a_icon, boolean a_scaleCanvas, float a_width, float a_height) {
        mIsAbleToBeNew = true;
        mSvgs = new Path[a_svgs.length];
        mWidth = a_width;
        mHeight = a_height;

        for (int i = 0; i < a_svgs.length; i++) {
            String svg = a_svgs[i];
            Path path = SVGParser.parsePath(svg);

            // Bounds are measured only when a size is missing. Width and height become the
            // farthest right and bottom edges, truncated to whole units, and never drop below a
            // given positive value.
            if (a_width <= 0 || a_height <= 0) {
                RectF rectF = new RectF();
                path.computeBounds(rectF, true);
                mXShift = Math.min(mXShift, rectF.left);
                mYShift = Math.min(mYShift, rectF.top);
                float totalWidth = rectF.width() + rectF.left;
                if (totalWidth > mWidth)
                    mWidth = (int) totalWidth;
                float totalHeight = rectF.height() + rectF.top;
                if (totalHeight > mHeight)
                    mHeight = (int) totalHeight;
            }

            mSvgs[i] = path;
        }

        // Only a positive smallest left edge widens the shape; a path starting at x 0 or to its
        // left leaves the width alone.
        if (mXShift < Float.MAX_VALUE && mXShift > 0) {
            for (Path svg : mSvgs)
                svg.rMoveTo(mXShift, 0);
            mWidth += mXShift;
        }

        // Zero or negative centers fall back to the middle, so the constructors passing -1 get
        // width/2 and height/2.
        if (a_centerX > 0)
            mCenterX = a_centerX;
        else
            mCenterX = mWidth / 2;
        if (a_centerY > 0)
            mCenterY = a_centerY;
        else
            mCenterY = mHeight / 2;

        mIcon = a_icon;
        mScaleCanvas = a_scaleCanvas;
        mWordPath = new Path();
    }

    public PathWordsShapeBase(String a_svg, int a_centerX, int a_centerY, int a_icon) {
        this(new String[]{a_svg}, a_centerX, a_centerY, a_icon, false, 0, 0);
    }

    public PathWordsShapeBase(String a_svg, int a_icon) {
        this(new String[]{a_svg}, -1, -1, a_icon, false, 0, 0);
    }

    public PathWordsShapeBase(String a_svg, int a_icon, boolean a_scaleCanvas) {
        this(new String[]{a_svg}, -1, -1, a_icon, a_scaleCanvas, 0, 0);
    }

    public PathWordsShapeBase(String a_svg, int a_centerX, int a_centerY, int a_icon, boolean a_scaleCanvas) {
        this(new String[]{a_svg}, a_centerX, a_centerY, a_icon, a_scaleCanvas, 0, 0);
    }

    public PathWordsShapeBase(String a_svg, float a_width, float a_height, int a_centerX, int a_centerY, int a_icon) {
        this(new String[]{a_svg}, a_centerX, a_centerY, a_icon, false, a_width, a_height);
    }

    public PathWordsShapeBase(String[] a_svgs, int a_icon) {
        this(a_svgs, -1, -1, a_icon, false, 0, 0);
    }

    public PathWordsShapeBase(String[] a_svgs, int a_centerX, int a_centerY, int a_icon, boolean a_scaleCanvas) {
        this(a_svgs, a_centerX, a_centerY, a_icon, a_scaleCanvas, 0, 0);
    }

    public PathWordsShapeBase(Point[][] a_points, int a_centerX, int a_centerY, int a_icon, boolean a_upsideDown, boolean a_scaleCanvas) {
        mIsAbleToBeNew = true;
        mPoints = a_points;
        mCenterX = a_centerX;
        mCenterY = a_centerY;
        mIcon = a_icon;
        mScaleCanvas = a_scaleCanvas;
        mWidth = 0;
        mHeight = 0;

        // Width and height are the largest x and y over all points, starting from 0, so negative
        // coordinates never shrink them; unlike the SVG constructor, centers are kept as given
        // even when not positive.
        for (Point[] pth : a_points)
            for (Point p : pth) {
                if (p.x > mWidth)
                    mWidth = p.x;
                if (p.y > mHeight)
                    mHeight = p.y;
            }

        // Flipping mirrors y about the height, so with height 300 a y of 20 becomes 280; this
        // changes the caller's Point objects in place.
        if (a_upsideDown) {
            mCenterY = mHeight - mCenterY;
            for (Point[] pth : a_points)
                for (Point p : pth)
                    p.y = (int) (mHeight - p.y);
        }

        mWordPath = new Path();
    }

    public PathWordsShapeBase(Point[][] a_points, int a_centerX, int a_centerY, int a_icon) {
        this(a_points, a_centerX, a_centerY, a_icon, false, true);
    }

    public PathWordsShapeBase(Point[] a_points, int a_centerX, int a_centerY, int a_icon) {
        this(new Point[][]{ a_points }, a_centerX, a_centerY, a_icon, false, true);
    }

    public PathWordsShapeBase(Point[] a_points, int a_centerX, int a_centerY, int a_icon, boolean a_upsideDown, boolean a_scaleCanvas) {
        this(new Point[][]{ a_points }, a_centerX, a_centerY, a_icon, a_upsideDown, a_scaleCanvas);
    }

    public Path[] getPath() {
        return mShape;
    }

    @Override
    public int getIconName() {
        return mIcon;
    }

    @Override
    public float centerX() {
        return mCenterXScaled;
    }

    @Override
    public float centerY() {
        return mCenterYScaled;
    }

    @Override
    public int getWidth() { return mWidthScaled; }

    @Override
    public int getHeight() { return mHeightScaled; }

    @Override
    public void initShape(int a_width, int a_height) {
        // Keeping 97% of each side leaves a border split evenly on both ends: a 1000x800 canvas
        // gives a 970x776 area moved by 15 and 12.
        double borderScale = 0.97;
        int canvasWidthScaled = (int)(a_width * borderScale);
        int canvasHeightScaled = (int)(a_height * borderScale);
        int moveXScaled = (a_width - canvasWidthScaled) / 2;
        int moveYScaled = (a_height - canvasHeightScaled) / 2;

        // Scale is uniform. A wider shape fits its long side to the smaller canvas side; otherwise
        // its height fits the canvas height, reduced so the width fits too. Shape 200x100 on
        // 970x776: scale 3.88, size 776x388.
        float minDimBbox;
        if (mWidth > mHeight)
            minDimBbox = Math.min(canvasWidthScaled,canvasHeightScaled);
        else
            minDimBbox = Math.min(canvasHeightScaled, canvasWidthScaled * mHeight / mWidth);
        float maxDimShape = Math.max(mWidth, mHeight);
        float scaleX = minDimBbox / maxDimShape;
        float scaleY = minDimBbox / maxDimShape;
        float widthScaled = mWidth * scaleX;
        float heightScaled = mHeight * scaleY;
        float moveX = moveXScaled;
        float moveY = moveYScaled;
        // With mScaleCanvas the reported size hugs the scaled shape plus the border; otherwise it
        // is the whole canvas and the shape is centered inside. Continuing the 200x100 example
        // without it gives moveX = 15 + (970 - 776)/2 = 112, moveY = 12 + (776 - 388)/2 = 206, and
        // size 1000x800.
        if (mScaleCanvas) {
            mWidthScaled = (int)(widthScaled + moveX * 2);
            mHeightScaled = (int)(heightScaled + moveY * 2);
        } else {
            mWidthScaled = (int)(canvasWidthScaled + moveX * 2);
            mHeightScaled = (int)(canvasHeightScaled + moveY * 2);
            moveX += ((canvasWidthScaled - widthScaled) / 2);
            moveY += ((canvasHeightScaled - heightScaled) / 2);
        }

        // Centers map like any other point, so the default center 100,50 of that example lands at
        // 500,400, the middle of the canvas.
        mCenterXScaled = mCenterX * scaleX + moveX;
        mCenterYScaled = mCenterY * scaleY + moveY;

        // Point input is checked first, and whichever builder runs also decides which lookup
        // isPointWithin uses.
        if (mPoints != null) {
            initShapeFromPoints(scaleX, scaleY, moveX, moveY);
        } else if (mSvgs != null) {
            initShapeFromSvg(scaleX, scaleY, moveX, moveY);
        }
    }

    @Override
    public boolean isWordWithin(int x1, int y1, int x2, int y2) {
        // Each sub-shape is tried alone; the word is accepted as soon as one sub-shape holds it
        // whole, and rejected only when none does.
        for (int i = 0; i < mShape.length; i++) {
            // The four corners and the center must all be inside before any finer test runs.
            boolean cornersWithin = isPointWithin(i, x1, y1) &&
                    isPointWithin(i, x1, y1) && isPointWithin(i, x2, y1) &&
                    isPointWithin(i, x1, y2) && isPointWithin(i, x2, y2) &&
                    isPointWithin(i, x1 + ((x2 - x1) / 2), y1 + ((y2 - y1) / 2));
            if (cornersWithin) {
                if (mPreciseIntersection) {
                    mWordPath.reset();
                    mWordPath.moveTo(x1, y1);
                    mWordPath.lineTo(x2, y1);
                    mWordPath.lineTo(x2, y2);
                    mWordPath.lineTo(x1, y2);
                    mWordPath.lineTo(x1, y1);
                    // Subtracting the shape from the word rectangle leaves nothing exactly when
                    // the rectangle lies fully inside. A non-empty remainder leaves the precise
                    // flag on, so this sub-shape is rejected without the sampled test.
                    boolean opSuccess = mWordPath.op(mShape[i], Path.Op.DIFFERENCE);
                    // A failed op turns precise mode off for the whole object, so this check and
                    // all later ones fall back to sampling.
                    if (opSuccess == false)
                        mPreciseIntersection = false;
                    if (opSuccess == true && mWordPath.isEmpty())
                        return true;
                }

                if (mPreciseIntersection == false) {
                    boolean isWithin = true;
                    // Sampling walks the longer side in steps of 20 and tests both opposite edges
                    // at each step. For x1 10 and x2 65 it tests x 10, 30 and 50, so the stretch
                    // after the last step is covered only by the corner check.
                    if (x2 - x1 > y2 - y1) {
                        for (int xTest = x1; xTest <= x2; xTest += 20) {
                            if (isPointWithin(i, xTest, y1) == false || isPointWithin(i, xTest, y2) == false) {
                                isWithin = false;
                                break;
                            }
                        }
                    } else {
                        for (int yTest = y1; yTest <= y2; yTest += 20) {
                            if (isPointWithin(i, x1, yTest) == false || isPointWithin(i, x2, yTest) == false) {
                                isWithin = false;
                                break;
                            }
                        }
                    }
                    if (isWithin)
                        return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean hasBorder() {
        return true;
    }

    private void initShapeFromPoints(float a_scaleX, float a_scaleY, float a_moveX, float a_moveY) {
        // A non-null mScaledPoints is what makes isPointWithin use the polygon test instead of a
        // Region.
        mShape = new Path[mPoints.length];
        mScaledPoints = new Point[mPoints.length][];

        for (int pthI = 0; pthI < mPoints.length; pthI++) {
            Point[] pth = mPoints[pthI];
            mScaledPoints[pthI] = new Point[pth.length];

            Path path = new Path();
            for (int pointI= 0; pointI < pth.length; pointI++) {
                Point p = pth[pointI];
                float x = p.x * a_scaleX + a_moveX;
                float y = p.y * a_scaleY + a_moveY;
                // Coordinates are truncated to ints for the polygon test, while the Path keeps the
                // float values.
                mScaledPoints[pthI][pointI] = new Point((int) x, (int) y);
                // The first point starts the contour and each later one adds a straight edge to
                // it; the contour is not closed explicitly.
                if (pointI == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            mShape[pthI] = path;
        }
    }

    private void initShapeFromSvg(float a_scaleX, float a_scaleY, float a_moveX, float a_moveY) {
        mShape = new Path[mSvgs.length];
        mRegions = new Region[mSvgs.length];

        Matrix scaleMatrix = new Matrix();
        Matrix translateMatrix = new Matrix();

        for (int i= 0; i < mSvgs.length; i++) {
            // Working on a copy keeps mSvgs unscaled, so initShape can run again for another
            // canvas size.
            Path path = new Path(mSvgs[i]);

            RectF rectF = new RectF();
            path.computeBounds(rectF, true);

            // Scaling about the origin and then translating gives the same x*scale+move mapping
            // used by the point branch and the centers.
            scaleMatrix.setScale(a_scaleX, a_scaleY, 0, 0);
            path.transform(scaleMatrix);

            translateMatrix.setTranslate(a_moveX, a_moveY);
            path.transform(translateMatrix);

            mShape[i] = path;

            // The region is clipped to the scaled path's bounds, truncated to ints, and answers
            // containment for isPointWithin.
            path.computeBounds(rectF, true);
            Region r = new Region();
            r.setPath(path, new Region((int) rectF.left, (int) rectF.top, (int) rectF.right, (int)rectF.bottom));
            mRegions[i] = r;
        }
    }

    private boolean isPointWithin(int a_shapeIndex, int x, int y) {
        boolean pointWithinPolygon;
        // Point-built shapes test against their scaled polygon, while SVG-built shapes ask their
        // Region.
        if (mScaledPoints != null) {
            Point[] a_pth = mScaledPoints[a_shapeIndex];
            pointWithinPolygon = GeometryHelpers.isPointWithinPolygon(a_pth, x, y);
        }
        else{
            pointWithinPolygon = mRegions[a_shapeIndex].contains(x, y);
        }
        return pointWithinPolygon;
    }
}
