/*
 * Scrolls a RecyclerView to an item and, 100 ms later on the UI thread, refreshes that item's view
 * through the adapter, then plays the purchased animation on it when requested. The delay lets the
 * scroll be laid out before the view holder is looked up.
 */
package ice.lenor.nicewordplacer.app;

import android.app.Activity;
import android.view.View;

import android_ext.ShapeGroupListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Timer;
import java.util.TimerTask;

public class PurchasedViewScroller {
    private final Activity mActivity;
    private final RecyclerView mRecyclerView;
    private final ShapeGroupListAdapter mRecyclerAdapter;

    public PurchasedViewScroller(
            Activity activity,
            RecyclerView recyclerView,
            ShapeGroupListAdapter recyclerAdapter) {
        mActivity = activity;
        mRecyclerView = recyclerView;
        mRecyclerAdapter = recyclerAdapter;
    }

    /**
     * A negative position means there is no item to show, so nothing happens.
     */
    public void updateView(int buttonPos, boolean purchased) {
        if (buttonPos >= 0) {
            mRecyclerView.scrollToPosition(buttonPos);

            Timer timer = new Timer();
            timer.schedule(new ButtonHighlightingTask(buttonPos, purchased), 100);
        }
    }

    private void updateButton(int buttonPos, boolean purchased) {
        try {
            // Returns null while the item is not laid out, in which case the refresh and animation
            // are skipped.
            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(buttonPos);
            if (viewHolder != null && viewHolder.itemView != null) {
                View buttonView = viewHolder.itemView;

                mRecyclerAdapter.updateChildView(buttonView, buttonPos);

                if (purchased) {
                    new PurchasedViewAnimator().startAnimation(buttonView);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Timer tasks run on a background thread, so run posts the refresh to the activity's UI
     * thread.
     */
    class ButtonHighlightingTask extends TimerTask {

        private final int mButtonPos;
        private final boolean mPurchased;

        /**
         * Does the same as updateView: scrolls, then schedules another highlighting task 100 ms
         * later.
         */
        public void scrollToView(int buttonPos, boolean purchased) {
            if (buttonPos >= 0) {
                mRecyclerView.scrollToPosition(buttonPos);

                Timer timer = new Timer();
                timer.schedule(new ButtonHighlightingTask(buttonPos, purchased), 100);
            }
        }

        public ButtonHighlightingTask(int buttonPos, boolean shouldFadeIn) {
            mButtonPos = buttonPos;
            mPurchased = shouldFadeIn;
        }

        public void run() {
            if (mActivity != null) {
                mActivity.runOnUiThread(
                        () -> updateButton(mButtonPos, mPurchased));
            }
        }
    }

}
