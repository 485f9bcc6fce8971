/*
 * Provides layout-orientation helpers and a pair of calls that put a spinner on a MaterialButton
 * and take it off. setProgressOnButton disables the button, keeps its icon in a weak map, and
 * shows an indeterminate circular spinner. removeProgressFromButton restores the saved icon and
 * re-enables the button. The enabled state marks whether a spinner is showing, so the two calls
 * must be used as a pair.
 */
package sollanex;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;
import com.google.android.material.progressindicator.IndeterminateDrawable;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ice.lenor.nicewordplacer.app.R;

import java.util.WeakHashMap;

public class LayoutHelpers
{
    public static int getLayout(Resources resources)
    {
        // Portrait gives HORIZONTAL and any other orientation gives VERTICAL; getLinearLayout
        // returns the same result.
        if(resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            return LinearLayout.HORIZONTAL; //x-axis

        return LinearLayout.VERTICAL;   //y-axis
    }
//-----------------------------------------------------------------------
    public static int getLinearLayout(Resources resources)
    {
        if(resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            return LinearLayout.HORIZONTAL; //x-axis

        return LinearLayout.VERTICAL;   //y-axis
    }
//-----------------------------------------------------------------------
    private static WeakHashMap<View, Drawable> mOldIcons = new WeakHashMap<>();

    public static void setProgressOnButton(MaterialButton btn)
    {
        try
        {
            if(btn == null) return;
            // A disabled button is taken to be showing a spinner already, so a second call does
            // nothing and cannot save the spinner as the old icon.
            if(!btn.isEnabled()) return;

            btn.setEnabled(false);

            if(btn.getIcon() != null)
                mOldIcons.put(btn, btn.getIcon());

            var spec = new CircularProgressIndicatorSpec(btn.getContext(), null);

            // The spinner takes the old icon's intrinsic height, so the button keeps its size.
            // Without an icon, the inline icon dimension is used.
            spec.indicatorSize = btn.getIcon() != null? btn.getIcon().getIntrinsicHeight() : btn.getResources().getDimensionPixelSize(R.dimen.button_icon_size_inline);

            var drawable = IndeterminateDrawable.createCircularDrawable(btn.getContext(), spec);
            btn.setIcon(drawable);
        }
        catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
//-----------------------------------------------------------------------
    public static void removeProgressFromButton(MaterialButton btn)
    {
        try
        {
            if(btn == null) return;
            // Only disabled buttons are restored. A button that was already disabled before
            // setProgressOnButton still goes through this path.
            if(btn.isEnabled()) return;

            // When nothing was saved, this sets a null icon, which removes the spinner and leaves
            // the button with no icon.
            btn.setIcon(mOldIcons.getOrDefault(btn, null));//restore old icon
            mOldIcons.remove(btn);

            btn.setEnabled(true);
        }
        catch (Exception ex)
        {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }
//-----------------------------------------------------------------------
}
