/*
 * Binds the image-library tab layout. The constructor maps the inflated view tree into an index
 * array, hands the typed views to FragmentImageLibraryTabBinding, and registers the one included
 * item_empty_dataset binding as a child. mDirtyFlags is read and written under this object's lock.
 * invalidateAll sets bit 0x2, a change reported by the child sets bit 0x1, and executeBindings
 * consumes both. Only bit 0x2 pushes the empty-state header, subheader and icon into the child;
 * the child's own pending bindings are then run.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ice.lenor.nicewordplacer.app.R;

public class FragmentImageLibraryTabBindingImpl extends FragmentImageLibraryTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 the included binding, and 2 to 4 the views
        // located by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The view in slot 0 holds one include of item_empty_dataset, and its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_dataset"},
            new int[] {1},
            new int[] {R.layout.item_empty_dataset});
        // The casts in the private constructor must match these slot numbers, or the views reach
        // the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_image_explanation, 2);
        sViewsWithIds.put(R.id.upload_image_button, 3);
        sViewsWithIds.put(R.id.image_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageLibraryTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentImageLibraryTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included binding, which is
        // why onFieldChange handles only localFieldId 0.
        super(bindingComponent, root, 1
            , (ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android_ext.ButtonWithCustomLabel) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the child to this binding, so its rebind requests are routed through this one.
        setContainedBinding(this.emptyDataParent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting mask becomes 0x2 and the
        // first pass fills the empty-state resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; the child is invalidated on the
                // next line anyway.
                mDirtyFlags = 0x2L;
        }
        emptyDataParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock covers only this read; the child is asked afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDataParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for every variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataParent((ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataParent(ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding EmptyDataParent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the
                        // mask as it was.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the mask is 0x2, so this block runs; a later child
        // change alone gives 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            emptyDataParent.setHeader(getRoot().getResources().getString(R.string.library_images_empty_title));
            emptyDataParent.setSubheader(getRoot().getResources().getString(R.string.library_images_empty_subtitle));
            emptyDataParent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty_backgrounds_placeholder));
        }
        // Runs whatever the mask holds, flushing the child's pending bindings now.
        executeBindingsOn(emptyDataParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataParent
        flag 1 (0x2L): null
    flag mapping end*/
}
