/*
 * Shape tile that draws its icon from a drawable, an SVG rendered to a Picture, or a text string,
 * over a GradientDrawable background. Selection is shown by that background's stroke, and a badge
 * bitmap goes in the top-right corner. setIcon and setSvg clear the text and setIconTxt clears the
 * drawable, so a reused tile shows only the latest icon. Badge bitmaps are made on first use and
 * shared through static fields of ButtonWithCustomLabel.
 */
package android_ext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.PictureDrawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.content.ContextCompat;

import com.caverock.androidsvg.SVG;

import ice.lenor.nicewordplacer.app.R;

/**
 * Shape tile: shows a drawable, a text or an SVG as its icon, over an optional gradient, with a
 * frame when selected and a small badge in the top-right corner. Setting one kind of icon clears
 * the others, because list views reuse the tiles.
 */
public class ImageButtonWithCustomLabel extends AppCompatImageButton {

    /**
     * The one background instance; fill, gradient and selection stroke are all set on it.
     */
    private final GradientDrawable mBackground = new GradientDrawable();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * While non-null, onDraw paints this text over the (empty) image.
     */
    private String mIconTxt;
    private Bitmap mSmallIcon;
    /**
     * Type reported by getSmallIcon; mSmallIcon holds its bitmap, or null for None.
     */
    private SmallIconType mSmallIconType = SmallIconType.None;

    public ImageButtonWithCustomLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Transparent until setGradient is called.
        mBackground.setColor(Color.TRANSPARENT);
        setBackground(mBackground);
        // Centre alignment makes the x passed to drawText the middle of the text.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIcon(Drawable icon) {
        mIconTxt = null;
        setImageDrawable(icon);
    }

    /**
     * Shows the text, centred, instead of an image.
     */
    public void setIconTxt(String text) {
        mIconTxt = text;
        setImageDrawable(null);
        // Redraws so onDraw paints the new text.
        invalidate();
    }

    public void setSvg(SVG svg) {
        mIconTxt = null;
        setImageDrawable(new PictureDrawable(svg.renderToPicture()));
    }

    public void setGradient(Integer colorFrom, Integer colorTo) {
        // Both colours are unboxed, so a null argument throws.
        mBackground.setColors(new int[] {colorFrom, colorTo});
    }

    public void unsetGradient() {
        // A solid transparent fill replaces the gradient; any selection stroke stays.
        mBackground.setColor(Color.TRANSPARENT);
    }

    /**
     * Draws the selection frame.
     */
    public void setSelected() {
        // Three density-independent pixels, e.g. density 2.0 gives a 6 px frame.
        int width = Math.round(3 * getResources().getDisplayMetrics().density);
        mBackground.setStroke(width, ContextCompat.getColor(getContext(), R.color.wordcloud_orange));
    }

    public void setUnselected() {
        // Width 0 removes the frame.
        mBackground.setStroke(0, Color.TRANSPARENT);
    }

    public SmallIconType getSmallIcon() {
        return mSmallIconType;
    }

    /**
     * The badge bitmaps are the ones ButtonWithCustomLabel keeps for every view.
     */
    public void setSmallIcon(SmallIconType smallIcon) {
        mSmallIconType = smallIcon;
        // Each badge bitmap is created the first time its type is used, then reused by every tile.
        switch (smallIcon) {
            case None:
                mSmallIcon = null;
                break;
            case NewIcon:
                if (ButtonWithCustomLabel.SmallIconNew == null) {
                    ButtonWithCustomLabel.SmallIconNew = getBitmapFromVectorDrawable(getContext(), R.drawable.new_feature_3);
                }
                mSmallIcon = ButtonWithCustomLabel.SmallIconNew;
                break;
            case NewSuperIcon:
                if (ButtonWithCustomLabel.SmallIconNewSuper == null) {
                    ButtonWithCustomLabel.SmallIconNewSuper = getBitmapFromVectorDrawable(getContext(), R.drawable.new_feature_super);
                }
                mSmallIcon = ButtonWithCustomLabel.SmallIconNewSuper;
                break;
            case SaleIcon:
                if (ButtonWithCustomLabel.SmallIconSale == null) {
                    ButtonWithCustomLabel.SmallIconSale = getBitmapFromVectorDrawable(getContext(), R.drawable.ic_sale_feature);
                }
                mSmallIcon = ButtonWithCustomLabel.SmallIconSale;
                break;
            case PurchaseIcon:
                if (ButtonWithCustomLabel.SmallIconPurchase == null) {
                    ButtonWithCustomLabel.SmallIconPurchase = getBitmapFromVectorDrawable(getContext(), R.drawable.purchase_feature_4);
                }
                mSmallIcon = ButtonWithCustomLabel.SmallIconPurchase;
                break;
        }
    }

    /**
     * Draws the vector drawable into a bitmap of its own size.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
        // Bitmap at the drawable's intrinsic pixel size; e.g. 24 dp at density 3 gives 72 × 72.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIconTxt != null) {
            // Text is 60% of the tile height, e.g. 60 px on a 100 px tile.
            mTextPaint.setTextSize(getHeight() * 0.6f);
            // ascent is negative and descent positive; subtracting half their sum centres the
            // glyphs, e.g. height 100, ascent -45, descent 15 gives y = 50 + 15 = 65.
            float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText(mIconTxt, getWidth() / 2f, y, mTextPaint);
        }
        if (mSmallIcon != null) {
            // Drawn at full size, its right edge on the tile's right edge and its top at 0.
            canvas.drawBitmap(mSmallIcon, getWidth() - mSmallIcon.getWidth(), 0, null);
        }
    }
}
