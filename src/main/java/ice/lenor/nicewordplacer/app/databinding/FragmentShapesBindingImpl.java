/*
 * Binds the shapes fragment layout: a root LinearLayout, two included item_empty_dataset bindings
 * and eleven views found by id. The constructor maps the tree into fourteen slots, casts them into
 * FragmentShapesBinding's fields and registers both includes as children; no view is found for
 * transparencyContainer, which is given null. mDirtyFlags, guarded by this object's lock, uses 0x1
 * for emptyDataParent changes, 0x2 for emptyDataSearchParent changes and 0x4 for a full
 * invalidation. executeBindings writes the two children's empty-state strings and icons only on
 * 0x4, then flushes both children every time.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ice.lenor.nicewordplacer.app.R;

public class FragmentShapesBindingImpl extends FragmentShapesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 the root, 1 and 2 the two includes, and 3 to 13 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Both includes sit directly inside slot 0; the first goes into slot 1 and the second into
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_dataset", "item_empty_dataset"},
            new int[] {1, 2},
            new int[] {R.layout.item_empty_dataset, R.layout.item_empty_dataset});
        // Each id maps to the slot that the private constructor casts; changing a number here
        // means changing the matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_shape_container, 3);
        sViewsWithIds.put(R.id.upload_shape_button, 4);
        sViewsWithIds.put(R.id.shape_transparency_text, 5);
        sViewsWithIds.put(R.id.shape_transparency, 6);
        sViewsWithIds.put(R.id.shape_scale_container, 7);
        sViewsWithIds.put(R.id.shape_scale_text, 8);
        sViewsWithIds.put(R.id.shape_scale_value, 9);
        sViewsWithIds.put(R.id.shape_scale, 10);
        sViewsWithIds.put(R.id.shape_list, 11);
        sViewsWithIds.put(R.id.goto_user_shapes, 12);
        sViewsWithIds.put(R.id.shape_groups_list, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentShapesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentShapesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is emptyDataParent and field 1 is emptyDataSearchParent,
        // matching the two onFieldChange cases. The null fills transparencyContainer, which is
        // @Nullable in the base class and has no slot here.
        super(bindingComponent, root, 2
            , (ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) bindings[1]
            , (ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) bindings[2]
            , (android_ext.ButtonWithCustomLabel) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android_ext.CustomGridView) bindings[11]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , null
            , (android_ext.ButtonWithCustomLabel) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Both children are linked so their rebind requests route through this binding.
        setContainedBinding(this.emptyDataParent);
        setContainedBinding(this.emptyDataSearchParent);
        // The root LinearLayout is kept here but never bound to anything in this class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from its root view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 so the first pass writes the empty-state
        // resources.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any 0x1 or 0x2 child bits, which is harmless because both
                // children are invalidated on the next lines.
                mDirtyFlags = 0x4L;
        }
        emptyDataParent.invalidateAll();
        emptyDataSearchParent.invalidateAll();
        // Defers the actual pass to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this mask is non-zero or either child has work; the children are checked only
        // when the mask is zero.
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
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class stores the owner first, then each child receives the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyDataParent.setLifecycleOwner(lifecycleOwner);
        emptyDataSearchParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each included binding is observed under its own local field id; any other id returns
        // false.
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
                        // Example: with an empty mask, an emptyDataParent change at fieldId 0
                        // leaves 0x1; other field ids are ignored and return false.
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
                        // Same rule for the search child, using bit 0x2 so the two children's
                        // changes stay distinguishable in the mask.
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
            // Copy and clear under the lock; a change arriving mid-pass sets new bits that survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a mask of 0x2 from a search-child change fails this test, so no resources are
        // reloaded, yet both children are still flushed below.
        if ((dirtyFlags & 0x4L) != 0) {
            // The first child gets the user-shapes empty title, subtitle and placeholder icon.
            emptyDataParent.setHeader(getRoot().getResources().getString(R.string.user_shapes_empty_title));
            emptyDataParent.setSubheader(getRoot().getResources().getString(R.string.user_shapes_empty_subtitle));
            emptyDataParent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty_shapes_placeholder));
            // The second child gets the search variants of the title, subtitle and icon.
            emptyDataSearchParent.setHeader(getRoot().getResources().getString(R.string.user_shapes_empty_search_title));
            emptyDataSearchParent.setSubheader(getRoot().getResources().getString(R.string.user_shapes_empty_search_subtitle));
            emptyDataSearchParent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty_shapes_search_placeholder));
        }
        // Run unconditionally, so each child applies its own pending bindings in this same pass.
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
