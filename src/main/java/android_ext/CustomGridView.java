/*
 * GridView with helpers to read and restore an approximate scroll position, and to change the
 * column count while resizing its own width to fit exactly those columns.
 */
package android_ext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

public class CustomGridView extends GridView {
    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    /**
     * @return the actual amount of vertical scroll in pixels
     */
    public int getActualScroll() {
        // Vertical spacing is multiplied by screen density. With a spacing of 8 at density 2, the
        // gap is 16; if the first visible child's top is at -40, the result is 16 - (-40) = 56.
        // With no children, only the gap is returned.
        int gap = (int) (getVerticalSpacing() * getResources().getDisplayMetrics().density);
        View child = getChildAt(0);
        if (child == null) {
            return gap;
        } else {
            return gap - child.getTop();
        }
    }

    public void setActualScroll(int row, int innerOffset) {

        if (row < 0) {
            return;
        }

        // Moves the given item position into view first, then shifts by innerOffset pixels from
        // there. A negative row is ignored.
        setSelection(row);
        scrollBy(0, innerOffset);
    }

    public void setNumColumnsAndResize(int columns) {
        setNumColumns(columns); //this method does not trigger onMeasure


        // Width is the requested column width times the column count, e.g. 120 × 3 = 360. The view
        // must already have layout params, i.e. be inflated or added to a parent, and reassigning
        // them is what requests the new layout.
        int width = getRequestedColumnWidth() * columns;
        ViewGroup.LayoutParams lp = getLayoutParams();
        lp.width = width;
        setLayoutParams(lp);
    }
}
