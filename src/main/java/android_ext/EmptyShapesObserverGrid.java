/*
 * Shows one of two empty-state views for a GridView depending on the mode: Common evaluates the
 * common view and Search evaluates the search view, while the other one is hidden with GONE.
 * setEmptyViewMode switches the mode and re-evaluates at once. Data set notifications re-run the
 * same check.
 */
package android_ext;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.GridView;

public final class EmptyShapesObserverGrid extends DataSetObserver  {
    /**
     * The constructor overwrites this default. A null mode passed there matches neither branch in
     * checkIfEmpty, so no visibility changes.
     */
    EmptyViewMode mMode = EmptyViewMode.Common;
    private final GridView _objectList;
    private View _commonView;
    private View _searchView;

    public EmptyShapesObserverGrid(GridView objectList, View commonView, View searchView, EmptyViewMode mode) {
        _objectList = objectList;
        _commonView = commonView;
        _searchView = searchView;
        mMode = mode;

        checkIfEmpty();
    }

    public void setEmptyViewMode(EmptyViewMode mode) {
        mMode = mode;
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

        if (mMode == EmptyViewMode.Common) {
            // The inactive view is hidden before the active one is evaluated, so switching from
            // Search to Common does not leave both empty views showing.
            if (_searchView != null) {
                _searchView.setVisibility(View.GONE);
            }
            runOnView(_commonView);
        } else if (mMode == EmptyViewMode.Search) {

            if (_commonView != null) {
                _commonView.setVisibility(View.GONE);
            }
            runOnView(_searchView);

        }
    }

    /**
     * A null view or a missing adapter leaves everything as it is. Otherwise a count of 0 shows
     * emptyView and hides the grid, while 5 items hide emptyView and show the grid.
     */
    private void runOnView(View emptyView) {
        if (emptyView == null || _objectList.getAdapter() == null) {
            return;
        }

        final boolean emptyViewVisible = _objectList.getAdapter().getCount() == 0;
        emptyView.setVisibility(emptyViewVisible ? View.VISIBLE : View.GONE);
        _objectList.setVisibility(emptyViewVisible ? View.GONE : View.VISIBLE);
    }

    public enum EmptyViewMode {
        Common,
        Search,
    }
}
