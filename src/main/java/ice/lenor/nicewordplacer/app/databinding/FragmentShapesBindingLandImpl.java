/*
 * Binds the shapes fragment layout for the Land resource variant: a root RelativeLayout holding a
 * LinearLayout that contains both item_empty_dataset includes, plus twelve views found by id,
 * including transparencyContainer. The constructor fills sixteen slots, casts them into
 * FragmentShapesBinding's fields and registers both includes as children. mDirtyFlags, guarded by
 * this object's lock, uses 0x1 and 0x2 for changes in the first and second child and 0x4 for a
 * full invalidation. executeBindings reloads the empty-state resources only on 0x4, then always
 * flushes both children.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ice.lenor.nicewordplacer.app.R;

public class FragmentShapesBindingLandImpl extends FragmentShapesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 the RelativeLayout root, 1 the inner LinearLayout, 2 and 3 the
        // includes, and 4 to 15 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The includes are attached under slot 1, not the root, and bound into slots 2 and 3 in
        // that order.
        sIncludes.setIncludes(1, 
            new String[] {"item_empty_dataset", "item_empty_dataset"},
            new int[] {2, 3},
            new int[] {R.layout.item_empty_dataset, R.layout.item_empty_dataset});
        // Slot numbers here must agree with the casts in the private constructor; for example,
        // transparency_container at 7 becomes the LinearLayout given to transparencyContainer.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goto_user_shapes, 4);
        sViewsWithIds.put(R.id.upload_shape_container, 5);
        sViewsWithIds.put(R.id.upload_shape_button, 6);
        sViewsWithIds.put(R.id.transparency_container, 7);
        sViewsWithIds.put(R.id.shape_transparency_text, 8);
        sViewsWithIds.put(R.id.shape_transparency, 9);
        sViewsWithIds.put(R.id.shape_scale_container, 10);
        sViewsWithIds.put(R.id.shape_scale_text, 11);
        sViewsWithIds.put(R.id.shape_scale_value, 12);
        sViewsWithIds.put(R.id.shape_scale, 13);
        sViewsWithIds.put(R.id.shape_list, 14);
        sViewsWithIds.put(R.id.shape_groups_list, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShapesBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShapesBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per included binding. Unlike the other implementation, every
        // base field, transparencyContainer included, receives a real view.
        super(bindingComponent, root, 2
            , (ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) bindings[2]
            , (ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) bindings[3]
            , (android_ext.ButtonWithCustomLabel) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android_ext.CustomGridView) bindings[14]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.SeekBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android_ext.ButtonWithCustomLabel) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Linking both children routes their rebind requests through this binding.
        setContainedBinding(this.emptyDataParent);
        setContainedBinding(this.emptyDataSearchParent);
        // Both layout containers are held but never bound to data; clearing their tags frees them
        // after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Lets this binding be found from its root view afterwards.
        setRootTag(root);
        // The field initializer left all bits set; this call narrows the mask to 0x4 and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending child bits are cleared because both children
                // are invalidated next.
                mDirtyFlags = 0x4L;
        }
        emptyDataParent.invalidateAll();
        emptyDataSearchParent.invalidateAll();
        // Only schedules the pass; executeBindings does the work later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards only the read of this mask; child checks follow outside it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyDataParent.hasPendingBindings()) {
            return true;
        }
        if (emptyDataSearchParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; true is returned whatever the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the owner after the base class has taken it.
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataParent.setLifecycleOwner(lifecycleOwner);
        emptyDataSearchParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two includes in the order passed to the base constructor; any other
        // id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataParent((ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) object, fieldId);
            case 1 :
                return onChangeEmptyDataSearchParent((ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataParent(ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding EmptyDataParent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Example: mask 0 plus an emptyDataParent change at fieldId 0 gives 0x1;
                        // if the search child then reports too, the mask becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEmptyDataSearchParent(ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding EmptyDataSearchParent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 keeps the search child's changes separate from the first
                        // child's.
                        mDirtyFlags |= 0x2L;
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
            // Snapshot and reset under the lock, so bits set during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A mask of 0x3 from child changes alone fails this test; only invalidateAll's 0x4 reloads
        // resources.
        if ((dirtyFlags & 0x4L) != 0) {
            // The first child gets a header and icon only; its subheader is not set here.
            emptyDataParent.setHeader(getRoot().getResources().getString(R.string.user_shapes_empty_title));
            emptyDataParent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty_shapes_placeholder));
            // The search child gets all three: header, subheader and icon.
            emptyDataSearchParent.setHeader(getRoot().getResources().getString(R.string.user_shapes_empty_search_title));
            emptyDataSearchParent.setSubheader(getRoot().getResources().getString(R.string.user_shapes_empty_search_subtitle));
            emptyDataSearchParent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty_shapes_search_placeholder));
        }
        // Both flushes run on every pass, whether or not the resource block ran.
        executeBindingsOn(emptyDataParent);
        executeBindingsOn(emptyDataSearchParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataParent
        flag 1 (0x2L): emptyDataSearchParent
        flag 2 (0x4L): null
    flag mapping end*/
}
