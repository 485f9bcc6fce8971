/*
 * Connects the activity_saved_list layout's views to the fields declared in
 * ActivitySavedListBinding and fills the included empty-state binding with the word cloud empty
 * texts and icon. The static tables tell mapBindings where each of the 12 view slots comes from,
 * and the private constructor casts those slots into the fields and schedules a first binding
 * pass. mDirtyFlags records pending work: invalidateAll sets 0x2, and a change reported by the
 * included binding sets 0x1. executeBindings clears the flags under the lock before pushing
 * resources and running the included binding.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android_ext.ButtonWithCustomLabel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ice.lenor.nicewordplacer.app.R;

public class ActivitySavedListBindingImpl extends ActivitySavedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 and 1 are the containers kept as mboundView0 and mboundView1, slot 1
        // hosts the item_empty_dataset include stored in slot 2, and 3 to 11 are views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"item_empty_dataset"}, new int[] {2},
            new int[] {R.layout.item_empty_dataset});
        // Each view id maps to a slot, and these numbers must match the bindings[] indexes cast in
        // the private constructor; for example, R.id.login_button goes to slot 11, which becomes
        // loginButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adReplacementView, 3);
        sViewsWithIds.put(R.id.adContainerView, 4);
        sViewsWithIds.put(R.id.new_cloud_button, 5);
        sViewsWithIds.put(R.id.swiperefresh, 6);
        sViewsWithIds.put(R.id.saved_list, 7);
        sViewsWithIds.put(R.id.login_container, 8);
        sViewsWithIds.put(R.id.login_text_1, 9);
        sViewsWithIds.put(R.id.login_why_button, 10);
        sViewsWithIds.put(R.id.login_button, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ActivitySavedListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySavedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (Button) bindings[3]
            , (ItemEmptyDatasetBinding) bindings[2]
            , (ButtonWithCustomLabel) bindings[11]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[5]
            , (GridView) bindings[7]
            , (SwipeRefreshLayout) bindings[6]
        );
        // Registers the included binding as contained in this one before the first invalidateAll
        // reaches it.
        setContainedBinding(this.emptyDataParent);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that the first executeBindings writes the empty-state header, subheader
        // and icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; executeBindings
                // acts on 0x2, so the resource texts are pushed again.
                mDirtyFlags = 0x2L;
        }
        emptyDataParent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has changes, even though this
        // binding's own flags are clear.
        if (emptyDataParent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        emptyDataParent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyDataParent((ItemEmptyDatasetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyDataParent(ItemEmptyDatasetBinding EmptyDataParent, int fieldId) {
        // Only field id 0 from the included binding marks this binding dirty with 0x1; other ids
        // return false and set no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, yet reports true.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during binding set
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the invalidateAll flag writes the strings and the drawable; when only 0x1 is set,
        // this block is skipped and control goes straight to executeBindingsOn.
        if ((dirtyFlags & 0x2L) != 0) {
                this.emptyDataParent.setHeader(getRoot().getResources().getString(R.string.word_clouds_empty_title));
                this.emptyDataParent.setSubheader(getRoot().getResources().getString(R.string.word_clouds_empty_subtitle));
                this.emptyDataParent.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_empty_word_clouds));
        }
        // Runs the included binding's own pass whatever flags were set.
        executeBindingsOn(emptyDataParent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyDataParent
        flag 1 (0x2L): null
    flag mapping end*/
}
