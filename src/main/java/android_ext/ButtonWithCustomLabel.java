/*
 * Draws a small badge bitmap in the top-right corner of a MaterialButton, on top of the normal
 * button drawing. The badge kind comes from a styled XML attribute read in the constructor, or
 * from setSmallIcon. Each kind's bitmap is rasterized once from a vector drawable through
 * ImageButtonWithCustomLabel.getBitmapFromVectorDrawable and then kept in a static field that
 * every instance shares. onDraw paints whichever bitmap the instance currently holds.
 */
package android_ext;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.R;

public class ButtonWithCustomLabel extends MaterialButton {

    private Bitmap mSmallIcon;
    private SmallIconType mSmallIconType;

    /**
     * These are lazily filled caches shared by all buttons. A null entry means that badge has not
     * been rasterized yet, so the first setSmallIcon call that asks for it builds it with that
     * view's Context.
     */
    public static Bitmap SmallIconNew = null;
    public static Bitmap SmallIconNewSuper = null;
    public static Bitmap SmallIconSale = null;
    public static Bitmap SmallIconPurchase = null;

    public ButtonWithCustomLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ButtonWithCustomLabel, 0, 0);
        try {
            // The attribute's integer is used directly as an ordinal into SmallIconType, so the
            // XML enum values must follow the declaration order. When the attribute is absent, 0
            // selects whichever constant is declared first, and a value past the last constant
            // throws ArrayIndexOutOfBoundsException.
            int ct = ta.getInt(0, 0);
            mSmallIconType = SmallIconType.values()[ct];
            setSmallIcon(mSmallIconType);
        } finally {
            // A TypedArray must be recycled after use; the finally block does it even when the
            // lookup throws.
            ta.recycle();
        }
    }

    public void setSmallIcon(SmallIconType smallIcon) {
        this.mSmallIconType = smallIcon;
        switch (mSmallIconType) {
            case None:
                mSmallIcon = null;
                break;
            case NewIcon:
                if (SmallIconNew == null) {
                    SmallIconNew = ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.new_feature_3);
                }

                mSmallIcon = SmallIconNew;
                break;
            case NewSuperIcon:
                if (SmallIconNewSuper == null) {
                    SmallIconNewSuper = ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.new_feature_super);
                }
                mSmallIcon = SmallIconNewSuper;
                break;
            case SaleIcon:
                if (SmallIconSale == null) {
                    SmallIconSale= ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_sale_feature);
                }
                mSmallIcon = SmallIconSale;
                break;
            case PurchaseIcon:
                if (SmallIconPurchase == null) {
                    SmallIconPurchase= ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.purchase_feature_4);
                }
                mSmallIcon = SmallIconPurchase;
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        try {
            if (mSmallIcon != null) {
                // Right-aligns the badge at the top edge. On a 300px-wide button with a 48px
                // bitmap, x = 300 - 48 = 252, so the bitmap's right edge meets the view's right
                // edge.
                final int x = getWidth()-mSmallIcon.getWidth();
                final int y = 0;

                canvas.drawBitmap(mSmallIcon, x, y, null);
            }
        } catch (Exception ex) {
            // Drawing failures are reported to Crashlytics instead of propagating out of onDraw.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
}
