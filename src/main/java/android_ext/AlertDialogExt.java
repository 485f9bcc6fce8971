/*
 * Shows a single-button alert and restyles its positive button. The button exists only after
 * show(), so the layout, color, text size and bold typeface are applied afterwards. Touching
 * outside does not cancel the dialog; the back key still does and reaches onCancelListener.
 */
package android_ext;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import ice.lenor.nicewordplacer.app.R;

public class AlertDialogExt {

    public static void showAlertDialog(Context context, String message, String title, int iconId, int buttonColorResourceId, DialogInterface.OnClickListener onClickListener, DialogInterface.OnCancelListener onCancelListener){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message)
                .setPositiveButton(R.string.purchase_thank_you_ok, onClickListener)
                .setOnCancelListener(onCancelListener)
                .setIcon(iconId);

        if(title != null) builder.setTitle(title);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();


        // Make it all pretty!
        final Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);

        // The cast assumes the button sits in a LinearLayout button bar. MATCH_PARENT with center
        // gravity stretches the button across the dialog.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) b.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        int buttonMarginVertical = (int)context.getResources().getDimension(R.dimen.dialog_vertical_margin);
        int buttonMarginHorizontal = (int)context.getResources().getDimension(R.dimen.dialog_vertical_margin);
        layoutParams.setMargins(buttonMarginHorizontal , buttonMarginVertical, buttonMarginHorizontal,buttonMarginVertical);
        b.setLayoutParams(layoutParams);

        // The button color comes from the caller's resource id; the text color and size are fixed
        // resources.
        b.setBackgroundColor(context.getResources().getColor(buttonColorResourceId));
        b.setTextColor(context.getResources().getColor(R.color.purchase_button_color_text));
        b.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.purchase_button_text_size));
        b.setTypeface(b.getTypeface(), Typeface.BOLD);
        b.invalidate();
    }
}
