/*
 * Binds the image-library tab layout for the Land resource variant, mapping the same five slots as
 * FragmentImageLibraryTabBindingImpl into FragmentImageLibraryTabBinding. The included
 * item_empty_dataset binding is the only child and the only observed field. mDirtyFlags, guarded
 * by this object's lock, gets 0x2 from invalidateAll and 0x1 from child changes. executeBindings
 * clears it and, on 0x2, sets only the child's header and icon before flushing the child.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import ice.lenor.nicewordplacer.app.R;

public class FragmentImageLibraryTabBindingLandImpl extends FragmentImageLibraryTabBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the include, and slots 2 to 4 the id-mapped
        // views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_empty_dataset"},
            new int[] {1},
            new int[] {R.layout.item_empty_dataset});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.upload_image_explanation, 2);
        sViewsWithIds.put(R.id.upload_image_button, 3);
        sViewsWithIds.put(R.id.image_list, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentImageLibraryTabBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentImageLibraryTabBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers the included binding; slots are cast in the order the
        // base constructor expects: 1, 4, 3, 2.
        super(bindingComponent, root, 1
            , (ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android_ext.ButtonWithCustomLabel) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Without this link the child would not rebind through this binding or receive its
        // lifecycle owner through the usual path.
        setContainedBinding(this.emptyDataParent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the mask to all ones; this call replaces it with
        // 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any 0x1 left from a child change is discarded, since the child
                // is invalidated next.
                mDirtyFlags = 0x2L;
        }
        emptyDataParent.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean mask here still reports pending work if the child has any.
        if (emptyDataParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on after the base class records it, so the child observes under the same owner.
        emptyDataParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included binding, the only field this class registers.
                return onChangeEmptyDataParent((ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataParent(ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding EmptyDataParent, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The lock keeps this OR from racing with the copy-and-clear in
                        // executeBindings.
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
            // Snapshot then zero, so bits set by a concurrent change survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 reaches this block; 0x1 from the child alone skips it and still triggers
        // the child flush below.
        if ((dirtyFlags & 0x2L) != 0) {
            emptyDataParent.setHeader(getRoot().getResources().getString(R.string.library_images_empty_title));
            // Header and icon are set here, and the child's subheader is left untouched.
            emptyDataParent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty_backgrounds_placeholder));
        }
        // Always executed, so the child's bindings are applied in the same pass.
        executeBindingsOn(emptyDataParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataParent
        flag 1 (0x2L): null
    flag mapping end*/
}
