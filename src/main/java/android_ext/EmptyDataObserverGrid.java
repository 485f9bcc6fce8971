package android_ext;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.GridView;

/**
 * Same empty/non-empty switch as EmptyDataObserver, for a GridView and its ListAdapter.
 */
public final class EmptyDataObserverGrid extends DataSetObserver  {
    private final GridView mRecyclerView;
    private final View mEmptyView;

    public EmptyDataObserverGrid(GridView recyclerView, View emptyView) {
        mRecyclerView = recyclerView;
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
        super.onChanged();
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Without an empty view or an adapter, visibility is left unchanged.
        if (mEmptyView == null || mRecyclerView.getAdapter() == null) {
            return;
        }

        final boolean emptyViewVisible = mRecyclerView.getAdapter().getCount() == 0;
        mEmptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
    }
}
