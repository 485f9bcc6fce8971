/*
 * Draws a colour swatch or a palette preview behind the view's icon drawable, outlines it, and
 * tints the icon for contrast. It runs in one of two modes: setPalette stores a palette and clears
 * both colours, while the colour and border-colour setters clear the palette, so onDraw picks its
 * branch by whether mPalette is null. In colour mode colour 2 is painted over colour 1, and
 * getBackgroundColor blends the same pair. The icon tint, button border and active outline all
 * switch between white and black on that blended result. The paints are built once in init and
 * reused on every draw.
 */
package android_ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import quatevan.ColorHelper;

import ice.lenor.nicewordplacer.app.R;

import mivibex.ColorPalette;

public class PaletteItemImageView extends AppCompatImageView {
    /**
     * Corner radius in pixels for the rounded rects drawn here; setRadius does not invalidate, so
     * a new value shows only at the next draw.
     */
    private float mRadius = 18;
    private Integer mBorderColor;
    private int mBorderWidth;
    private Paint mBorderPaint;
    private Paint mActivePaintBlack;
    private Paint mActivePaintWhite;
    private Paint mPaint;
    private Paint mCheckerboardPaint;
    private int mIconRightMargin = -1;
    /**
     * Pixels trimmed from both the top and the bottom of the swatch or stripes: onDraw uses it as
     * the top edge and h minus it as the bottom edge.
     */
    private int mPaletteVerticalMargin = 0;

    private boolean mIsActive;
    /**
     * When true, onDraw skips the checkerboard, swatch, stripes and border, leaving only the
     * button border, active outline and icon.
     */
    private boolean mSkipColor;
    private boolean mDrawButtonBorder;
    private Paint mButtonBorderPaintBlack;
    private Paint mButtonBorderPaintWhite;

    /**
     * Non-null selects palette mode in onDraw; setPalette also nulls both colours, so
     * getBackgroundColor then returns 0 and the contrast choices use isDark(0).
     */
    private ColorPalette mPalette;

    // first color: single-color background
    // `color` as a property is always the first of two, if there are two
    private Integer mColorBackground1 = 0xffffffff;
    // color1 is enabled by default

    // second color: blended over the first one
    private Integer mColorBackground2 = 0x00000000;
    // color2 is disabled by default

    public PaletteItemImageView(Context context) {
        super(context);

        init();
    }

    public PaletteItemImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaletteItemImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void setPalette(ColorPalette palette) {
        mPalette = palette;
        mColorBackground1 = null;
        mColorBackground2 = null;
        invalidate();
    }

    /**
     * Set first color
     * @param color int color with alpha
     */
    public void setColorBackground1(int color) {
        mPalette = null;
        mColorBackground1 = color;

        updateIconColor();

        invalidate();
    }

    /**
     * Set second color
     * If you want to set up blending, set also color1
     * Changing color2 does not show blending without color1
     * @param color int color with alpha
     */
    public void setColorBackground2(int color) {
        mPalette = null;
        mColorBackground2 = color;

        updateIconColor();

        invalidate();
    }

    private void updateIconColor() {
        // update mask color for the edit icon
        Drawable d = this.getDrawable();
        if (d != null) {
            // mutate gives this drawable its own state, so the colour filter does not spread to
            // other views built from the same drawable resource.
            d.mutate();
            // SRC_ATOP keeps the icon's alpha and replaces its colour, white on a dark background
            // and black otherwise.
            if (ColorHelper.isDark(getBackgroundColor())) {
                d.setColorFilter(0xffffffff, PorterDuff.Mode.SRC_ATOP);
            }
            else {
                d.setColorFilter(0xff000000, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public int getColor() {
        return mColorBackground1;
    }

    /**
     * Returns 0 when colour 1 is null, as in palette mode; with both colours set it returns colour
     * 2 blended over colour 1 by ColorHelper, matching what onDraw paints.
     */
    private int getBackgroundColor() {
        if (mColorBackground1 == null) {
            return 0;
        }

        if (mColorBackground2 != null) {
            return ColorHelper.blendTransparentColors(mColorBackground1, mColorBackground2);
        }
        else {
            return mColorBackground1;
        }
    }

    public void setBorderColor(int borderColor) {
        mPalette = null;
        mBorderColor = borderColor;
        invalidate();
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderWidth(int width) {
        mBorderWidth = width;
        // Also replaces the default stroke width from init for the border outline in both modes.
        mBorderPaint.setStrokeWidth(width);
        invalidate();
    }

    public int getBorderWidth() {
        return mBorderWidth;
    }

    public void setSkipColor(boolean skipColor) {
        mSkipColor = skipColor;
    }

    public void setRadius(float r) {
        mRadius = r;
    }

    public float getRadius() {
        return mRadius;
    }

    public void setDrawButtonBorder(boolean draw) {
        mDrawButtonBorder = draw;
    }

    public boolean getDrawButtonBorder() {
        return mDrawButtonBorder;
    }

    public void setShowEditIconRightMargin(int margin) {
        mIconRightMargin = margin;
    }

    public void setPaletteVerticalMargin(int margin) {
        mPaletteVerticalMargin = margin;
    }

    public void setActive(boolean active) {
        // Skipping an unchanged value avoids a needless redraw; unlike the other flag setters,
        // this one invalidates.
        if (mIsActive == active) {
            // no change
            return;
        }

        mIsActive = active;
        invalidate();
    }

    public boolean getActive() {
        return mIsActive;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // draw our palette or a color filled rect in background on canvas before drawing the icon
        float h = getHeight();
        float w = getWidth();

        // Inset for the active outline and the colour-mode border, so those strokes stay inside
        // the view's edges.
        float delta = getResources().getDimension(R.dimen.options_palette_active_stroke_margin);
        if (!mSkipColor) {
            // In colour mode only colour 1's alpha is tested, so a translucent colour 2 over an
            // opaque colour 1 shows no checkerboard.
            if (mColorBackground1 != null && Color.alpha(mColorBackground1) < 255
                || mPalette != null && Color.alpha(mPalette.getBackground().getColor()) < 255) {
                // draw checkerboard only if something with alpha is to be shown
                // or how would we see the transparency?
                canvas.drawRoundRect(0, 0, w, h, mRadius, mRadius, mCheckerboardPaint);
            }

            if (mPalette != null) {
                // The palette background is filled first and the shape fill over it, both across
                // the full rounded area.
                mPaint.setColor(mPalette.getBackground().getColor());
                canvas.drawRoundRect(0, 0, w, h, mRadius, mRadius, mPaint);

                mPaint.setColor(mPalette.getBackgroundShapeFill().getColor());
                canvas.drawRoundRect(0, 0, w, h, mRadius, mRadius, mPaint);
            }

            // The width is split into one slot per colour plus one extra, and startX is half a
            // slot, so the stripes sit centred with half a slot of margin on each side. Example: w
            // 100 and 4 colours give width 20 and startX 10, so the stripes span 10 to 90. In
            // colour mode this yields one slot of width w at startX 0.
            int numColorsInPalette = mPalette != null ? mPalette.getColors().size() : 1;
            float colorHeight = h - mPaletteVerticalMargin;
            float width = w / (numColorsInPalette + (mPalette != null ? 1 : 0));
            float startX = mPalette != null ? width / 2 : 0;
            if (mPalette != null) {
                for (int i = 0; i < numColorsInPalette; i++) {
                    mPaint.setColor(mPalette.getColors().get(i).getColor());
                    canvas.drawRect(i * width + startX, mPaletteVerticalMargin, (i + 1) * width + startX, colorHeight, mPaint);
                }
            }
            else {
                // A null colour paints fully transparent; colour 2 is drawn second so it lies over
                // colour 1 in the same rounded rect.
                mPaint.setColor(mColorBackground1 != null ? mColorBackground1 : 0x00000000);
                canvas.drawRoundRect(startX, mPaletteVerticalMargin, startX + width, colorHeight, mRadius, mRadius, mPaint);
                mPaint.setColor(mColorBackground2 != null ? mColorBackground2 : 0x00000000);
                canvas.drawRoundRect(startX, mPaletteVerticalMargin, startX + width, colorHeight, mRadius, mRadius, mPaint);
            }

            // In palette mode the palette's own border width only decides whether a border is
            // drawn; the stroke width comes from mBorderPaint, set in init or by setBorderWidth.
            if (mPalette != null && mPalette.getBorderWidth() > 0 || mBorderWidth > 0) {
                mBorderPaint.setColor(mPalette != null ? mPalette.getBorderColor().getColor() : (int)mBorderColor);
                if (mPalette != null) {
                    // The palette border frames the stripe area from startX to w minus startX,
                    // with square corners.
                    canvas.drawRoundRect(startX, mPaletteVerticalMargin, w - startX, colorHeight, 0, 0, mBorderPaint);
                }
                else {
                    // The colour-mode border is inset by delta and rounded like the swatch.
                    canvas.drawRoundRect(delta, delta, w - delta, h - delta, mRadius, mRadius, mBorderPaint);
                }
            }
        }

        // Computed even when mSkipColor is true, because the button border and active outline use
        // it to pick a contrasting colour.
        int bgColor = getBackgroundColor();

        if (mDrawButtonBorder) {
            if (ColorHelper.isDark(bgColor)) {
                // The button border paints have no stroke width set, so they draw with the Paint
                // default, a hairline.
                canvas.drawRoundRect(0, 0, w, h, mRadius, mRadius, mButtonBorderPaintWhite);
            }
            else {
                canvas.drawRoundRect(0, 0, w, h, mRadius, mRadius, mButtonBorderPaintBlack);
            }
        }

        if (mIsActive) {
            if (ColorHelper.isDark(bgColor)) {
                canvas.drawRoundRect(delta, delta, w - delta, h - delta, mRadius, mRadius, mActivePaintWhite);
            }
            else {
                canvas.drawRoundRect(delta, delta, w - delta, h - delta, mRadius, mRadius, mActivePaintBlack);
            }
        }

        // Called last so the icon drawable is painted on top of all background layers.
        super.onDraw(canvas);
    }

    private void init() {
        mDrawButtonBorder = true;

        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        // Ten-pixel checks give a 20 by 20 tile that repeats across the whole view.
        mCheckerboardPaint = createCheckerBoard(10);

        // The same dimension sets the default border stroke and the active outline stroke.
        float strokeWidth = getResources().getDimension(R.dimen.options_palette_active_stroke_width);
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(strokeWidth);

        mButtonBorderPaintBlack = new Paint(Paint.ANTI_ALIAS_FLAG);
        mButtonBorderPaintBlack.setColor(0xff000000);
        mButtonBorderPaintBlack.setStyle(Paint.Style.STROKE);

        mButtonBorderPaintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        mButtonBorderPaintWhite.setColor(0xffffffff);
        mButtonBorderPaintWhite.setStyle(Paint.Style.STROKE);

        mActivePaintBlack = new Paint(Paint.ANTI_ALIAS_FLAG);
        mActivePaintBlack.setColor(0xff000000);
        mActivePaintBlack.setStyle(Paint.Style.STROKE);
        mActivePaintBlack.setStrokeWidth(strokeWidth);

        mActivePaintWhite = new Paint(Paint.ANTI_ALIAS_FLAG);
        mActivePaintWhite.setColor(0xffffffff);
        mActivePaintWhite.setStyle(Paint.Style.STROKE);
        mActivePaintWhite.setStrokeWidth(strokeWidth);
    }

    /**
     * Builds a bitmap twice check on each side, with low-alpha black in the top-left and
     * bottom-right quarters and the other two quarters left transparent. It then wraps the bitmap
     * in a BitmapShader that repeats on both axes, so any shape drawn with the returned paint
     * shows a checkerboard.
     */
    private static Paint createCheckerBoard(int check) {
        // Create a small image to use as the pattern
        Bitmap patternBitmap = Bitmap.createBitmap(
                check * 2, check * 2,
                Bitmap.Config.ARGB_8888);

        // Paint some colors in the pattern source
        Paint paintBG = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintBG.setStyle(Paint.Style.FILL);
        paintBG.setColor(0x22000000);

        Canvas patternCanvas = new Canvas(patternBitmap);
        Rect topLeft = new Rect(0,0,check,check);
        patternCanvas.drawRect(topLeft, paintBG);

        Rect lowerRight = new Rect(0,0,check,check);
        lowerRight.offset(check,check);
        patternCanvas.drawRect(lowerRight, paintBG);

        Paint pattern = new Paint(Paint.ANTI_ALIAS_FLAG);
        pattern.setShader(new BitmapShader(patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));

        return pattern;
    }

}
