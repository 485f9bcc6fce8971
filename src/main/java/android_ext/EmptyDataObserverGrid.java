/*
 * Performs the same empty-state toggling as EmptyDataObserver, for a GridView whose adapter
 * notifies through DataSetObserver; it checks once at construction and again on every change or
 * invalidation.
 */
package android_ext;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.GridView;

public final class EmptyDataObserverGrid extends DataSetObserver  {
    private final GridView mGridView;
    private final View mEmptyView;

    public EmptyDataObserverGrid(GridView gridView, View emptyView) {
        mGridView = gridView;
        mEmptyView = emptyView;
        checkIfEmpty();
    }

    @Override
    public void onChanged() {
        super.onChanged();
        checkIfEmpty();
    }



    @Override
    public void onInvalidated() {
        // Invalidation forwards to the base onChanged, and both callbacks end in the same
        // item-count check.
        super.onChanged();
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (mEmptyView == null || mGridView.getAdapter() == null) {
            return;
        }

        // A count of 0 shows the empty view and hides the grid with GONE; any other count does the
        // opposite.
        final boolean emptyViewVisible = mGridView.getAdapter().getCount() == 0;
        mEmptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
        mGridView.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
    }
}
