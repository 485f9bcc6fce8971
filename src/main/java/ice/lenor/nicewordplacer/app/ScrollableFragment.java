/*
 * Keeps the scroll offset of the frame with id options_scroll across pause and resume. Subclasses
 * must call init with their view first; otherwise mScrollView stays null and both hooks do
 * nothing.
 */
package ice.lenor.nicewordplacer.app;

import android.view.View;
import android.widget.FrameLayout;

public abstract class ScrollableFragment extends MenuLayoutFragment {
    FrameLayout mScrollView;
    int mScrollX, mScrollY;

    protected void init(View frameView) {
            mScrollView = frameView.findViewById(R.id.options_scroll);
    }

    @Override
    public void onPause() {
        if(mScrollView!=null) {
            mScrollX = mScrollView.getScrollX();
            mScrollY = mScrollView.getScrollY();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scroll is posted so it runs after the view has been laid out.
        if(mScrollView!=null)
            mScrollView.post(() -> { mScrollView.scrollTo(mScrollX, mScrollY); });
    }
}
