/*
 * Makes scrollToPosition place the target item near the middle of the screen by offsetting it by
 * half the screen size minus half an item dimension; if that throws, it records the error and
 * falls back to the plain scroll.
 */
package ice.lenor.nicewordplacer.app;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class CenterScrollLayoutManager extends LinearLayoutManager {

    Context mContext;

    public CenterScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        mContext = context;
    }

    @Override
    public void scrollToPosition(int position) {
        try {

            int desiredCenterX, desiredButtonWidth;
            // Horizontal lists use the screen width and a button width resource; vertical lists
            // use the screen height and a height resource.
            if(getOrientation() == RecyclerView.HORIZONTAL)
            {
                desiredCenterX = mContext.getResources().getDisplayMetrics().widthPixels;
                desiredButtonWidth = (int)mContext.getResources().getDimension(R.dimen.options_button_width);
            }
            else
            {
                desiredCenterX = mContext.getResources().getDisplayMetrics().heightPixels;
                desiredButtonWidth = (int)mContext.getResources().getDimension(R.dimen.options_height_tops);
            }
            // Example: a 1080-pixel wide screen and a 200-pixel button give an offset of 440, so
            // the button spans 440 to 640 around the centre at 540.
            super.scrollToPositionWithOffset(position, (desiredCenterX / 2) - (desiredButtonWidth / 2));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);

            try {
                super.scrollToPosition(position);
            } catch (Exception e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
        }
    }
}
