/*
 * Implements the empty-state binding by recording changed variables as dirty-flag bits. Each
 * setter stores its value, sets its bit and asks for a rebind; executeBindings later copies and
 * clears the flags and pushes only the changed values into the views. The constructor takes the
 * four tagged views found by mapBindings, clears their tags and marks everything dirty, so the
 * first pass sets all three views. Flag updates happen under the object's lock, so a setter racing
 * a running bind cannot lose a bit.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ice.lenor.nicewordplacer.app.BR;

/**
 * Binding for item_empty_dataset: the icon goes to the ImageView, the header and subheader to the
 * two TextViews.
 */
public class ItemEmptyDatasetBindingImpl extends ItemEmptyDatasetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, all tagged: 0 is the root, 1 the icon, 2 the header and 3 the subheader.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemEmptyDatasetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the four tagged views into an array by
        // slot number. With no ids and no includes, both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemEmptyDatasetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the variables are plain values.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served to find the views, and clearing them frees each view's tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The root is tagged with this binding, so a later bind on the same view can return it.
        setRootTag(root);
        // Forces the first bind to set every view, even while all three variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 rebinds all three variables.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x8 from invalidateAll, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than this layout's three variables, and the value is not
        // used.
        boolean variableSet = true;
        if (BR.header == variableId) {
            setHeader((String) variable);
        }
        else if (BR.icon == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.subheader == variableId) {
            setSubheader((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeader(@Nullable String Header) {
        this.mHeader = Header;
        synchronized(this) {
            // The bit is ORed rather than assigned, so changes made before the next bind add up;
            // setHeader then setIcon gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setIcon(@Nullable Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    public void setSubheader(@Nullable String Subheader) {
        this.mSubheader = Subheader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is observable, so no field change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter running during the view
        // updates therefore sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String header = mHeader;
        Drawable icon = mIcon;
        String subheader = mSubheader;
        // Each view is set when its own variable changed or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setImageDrawable(icon);
        }
        // 0x9 is the header bit (0x1) or the full-rebind bit (0x8), and 0xa and 0xc pair the icon
        // and subheader bits with 0x8 the same way. After setHeader alone the flags are 0x1, so
        // only the header view is set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView2.setText(header);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setText(subheader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): icon
        flag 2 (0x4L): subheader
        flag 3 (0x8L): null
    flag mapping end*/
}
