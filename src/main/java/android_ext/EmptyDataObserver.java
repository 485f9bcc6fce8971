/*
 * Keeps a RecyclerView and a separate empty-state view in step, so that one of them is visible
 * depending on whether the adapter has any items. The check runs once at construction and again
 * after every kind of adapter change notification. With no empty view or no adapter set,
 * visibility is left untouched. The observer must be registered on the adapter to receive the
 * notifications.
 */
package android_ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyDataObserver extends RecyclerView.AdapterDataObserver {
    private final RecyclerView mRecyclerView;
    private final View mEmptyView;

    public EmptyDataObserver(RecyclerView recyclerView, View emptyView) {
        mRecyclerView = recyclerView;
        mEmptyView = emptyView;
        // Running the check at once sets the right state for an adapter that is already full or
        // empty before any change arrives.
        checkIfEmpty();
    }

    @Override
    public void onChanged() {
        super.onChanged();
        checkIfEmpty();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        checkIfEmpty();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        checkIfEmpty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        checkIfEmpty();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        checkIfEmpty();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        if (mEmptyView == null || mRecyclerView.getAdapter() == null) {
            return;
        }

        // With 0 items the empty view is VISIBLE and the list GONE; with 3 items it is the
        // reverse. GONE rather than INVISIBLE also frees the hidden view's layout space.
        final boolean emptyViewVisible = mRecyclerView.getAdapter().getItemCount() == 0;
        mEmptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
    }
}
