/*
 * Draws an image view that is always square, with an optional small badge bitmap in its top-right
 * corner. onMeasure fixes the shape. setSmallIcon picks the badge from SmallIconType and loads
 * each bitmap lazily into static fields of ButtonWithCustomLabel. Views that ask for the same type
 * reuse that one bitmap. onDraw draws the image first and then the badge, and logs failures to
 * Crashlytics.
 */
package sollanex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;

import android_ext.ButtonWithCustomLabel;
import android_ext.ImageButtonWithCustomLabel;
import android_ext.SmallIconType;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.R;

//-----------------------------------------------------------------------------------
public class ImageViewSquare extends AppCompatImageView
{
    //-----------------------------------------------------------------------------------
    public ImageViewSquare(Context context, AttributeSet attribs)
    {
        super(context, attribs);
    }
    //-----------------------------------------------------------------------------------
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // With an exact width of 300 px, the height spec is also exact 300 px, whatever the layout
        // asked for.
        super.onMeasure(
                // Width spec used for both dimensions keeps the view square
                widthMeasureSpec,
                widthMeasureSpec);
    }
    //-----------------------------------------------------------------------------------
    private SmallIconType mSmallIconType;
    private Bitmap mSmallIcon;

    //-----------------------------------------------------------------------------------
    public void setSmallIcon(SmallIconType type)
    {
        // The type must not be null, because a switch on a null enum throws NullPointerException.
        mSmallIconType = type;

        switch(type)
        {
            // None clears the badge, so onDraw skips the badge step.
            case None: mSmallIcon = null; break;

            case NewIcon:
                // The bitmap is built only the first time any view asks for it. Later calls reuse
                // the static field, so every view with this badge shares one Bitmap.
                if(ButtonWithCustomLabel.SmallIconNew == null)
                    ButtonWithCustomLabel.SmallIconNew = ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.new_feature_3);

                mSmallIcon = ButtonWithCustomLabel.SmallIconNew;
                break;

            case NewSuperIcon:
                if(ButtonWithCustomLabel.SmallIconNewSuper == null)
                    ButtonWithCustomLabel.SmallIconNewSuper = ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.new_feature_super);

                mSmallIcon = ButtonWithCustomLabel.SmallIconNewSuper;
                break;

            case PurchaseIcon:
                if(ButtonWithCustomLabel.SmallIconPurchase == null)
                    ButtonWithCustomLabel.SmallIconPurchase = ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.purchase_feature_4);

                mSmallIcon = ButtonWithCustomLabel.SmallIconPurchase;
                break;

            case SaleIcon:
                if(ButtonWithCustomLabel.SmallIconSale == null)
                    ButtonWithCustomLabel.SmallIconSale = ImageButtonWithCustomLabel.getBitmapFromVectorDrawable(getContext(), R.drawable.ic_sale_feature);

                mSmallIcon = ButtonWithCustomLabel.SmallIconSale;
                break;
        }
    }
    //-----------------------------------------------------------------------------------
    @Override
    protected void onDraw(Canvas canvas)
    {
        // The base draw is in its own try, so a failure there is recorded and the badge is still
        // drawn.
        try
        {
            super.onDraw(canvas);
        }
        catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }

        try
        {
            // The badge's right edge sits on the view's right edge at y 0: a 200-px-wide view with
            // a 48-px badge draws it at x 152.
            if (mSmallIcon != null)
                canvas.drawBitmap(mSmallIcon, getWidth() - mSmallIcon.getWidth(), 0, null);
        }
        catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
    //-----------------------------------------------------------------------------------
}
