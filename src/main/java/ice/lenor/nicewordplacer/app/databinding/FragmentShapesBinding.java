package ice.lenor.nicewordplacer.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ice.lenor.nicewordplacer.app.R;

/**
 * Base type for the shapes fragment layout. All views are final and are assigned once in the
 * constructor, so a binding never points at a different view later.
 */
public abstract class FragmentShapesBinding extends ViewDataBinding {
    @NonNull
    public final ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding emptyDataParent;
    @NonNull
    public final ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding emptyDataSearchParent;
    @NonNull
    public final android_ext.ButtonWithCustomLabel gotoUserShapes;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView shapeGroupsList;
    @NonNull
    public final android_ext.CustomGridView shapeList;
    @NonNull
    public final SeekBar shapeScale;
    @NonNull
    public final RelativeLayout shapeScaleContainer;
    @NonNull
    public final TextView shapeScaleText;
    @NonNull
    public final com.google.android.material.button.MaterialButton shapeScaleValue;
    @NonNull
    public final SeekBar shapeTransparency;
    @NonNull
    public final TextView shapeTransparencyText;
    /**
     * Nullable because not every variant of the layout has this container. The portrait binding
     * passes null and the landscape binding passes the view, so callers must check before using
     * it.
     */
    @Nullable
    public final LinearLayout transparencyContainer;
    @NonNull
    public final android_ext.ButtonWithCustomLabel uploadShapeButton;
    @NonNull
    public final View uploadShapeContainer;
    /**
     * Subclasses cast each entry of their mapped view array into these parameters.
     * _localFieldCount is the number of observed fields, which is 2 for the two included
     * empty-state bindings.
     */
    protected FragmentShapesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding emptyDataParent
        , ice.lenor.nicewordplacer.app.databinding.ItemEmptyDatasetBinding emptyDataSearchParent
        , android_ext.ButtonWithCustomLabel gotoUserShapes
        , androidx.recyclerview.widget.RecyclerView shapeGroupsList
        , android_ext.CustomGridView shapeList
        , android.widget.SeekBar shapeScale
        , android.widget.RelativeLayout shapeScaleContainer
        , android.widget.TextView shapeScaleText
        , com.google.android.material.button.MaterialButton shapeScaleValue
        , android.widget.SeekBar shapeTransparency
        , android.widget.TextView shapeTransparencyText
        , android.widget.LinearLayout transparencyContainer
        , android_ext.ButtonWithCustomLabel uploadShapeButton
        , android.view.View uploadShapeContainer
    ) {
        // The superclass needs the local field count before any included binding can report
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDataParent = emptyDataParent;
        this.emptyDataSearchParent = emptyDataSearchParent;
        this.gotoUserShapes = gotoUserShapes;
        this.shapeGroupsList = shapeGroupsList;
        this.shapeList = shapeList;
        this.shapeScale = shapeScale;
        this.shapeScaleContainer = shapeScaleContainer;
        this.shapeScaleText = shapeScaleText;
        this.shapeScaleValue = shapeScaleValue;
        this.shapeTransparency = shapeTransparency;
        this.shapeTransparencyText = shapeTransparencyText;
        this.transparencyContainer = transparencyContainer;
        this.uploadShapeButton = uploadShapeButton;
        this.uploadShapeContainer = uploadShapeContainer;
    }

    /**
     * Inflates the view hierarchy rooted at {@code root}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root of the inflated hierarchy.
     * @param attachToRoot True if inflated views should be attached to the root.
     *
     * @return The instance of {@link FragmentShapesBinding} for the inflated views.
     */
    @NonNull
    public static FragmentShapesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The concrete class returned depends on which variant
        // of fragment_shapes is inflated for the current configuration.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy rooted at {@code root}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The root of the inflated hierarchy.
     * @param attachToRoot True if inflated views should be attached to the root.
     * @param bindingComponent The bindingComponent to use for DataBinding, or null.
     *
     * @return The instance of {@link FragmentShapesBinding} for the inflated views.
     */
    @NonNull
    @Deprecated
    public static FragmentShapesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // If attachToRoot is true and root is non-null, the inflated layout is added to root.
        // Otherwise root only supplies layout parameters.
        return (FragmentShapesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shapes, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view hierarchy of this layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     *
     * @return The instance of {@link FragmentShapesBinding} for the inflated views.
     */
    @NonNull
    public static FragmentShapesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is never attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy of this layout without a parent.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param bindingComponent The bindingComponent to use for DataBinding, or null.
     *
     * @return The instance of {@link FragmentShapesBinding} for the inflated views.
     */
    @NonNull
    @Deprecated
    public static FragmentShapesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, so the views stay detached until a caller adds them.
        return (FragmentShapesBinding)androidx.databinding.ViewDataBinding.<FragmentShapesBinding>inflateInternal(inflater, R.layout.fragment_shapes, null, false, bindingComponent);
    }
    /**
     * Binds the given root, and sets up data binding with the default {@link androidx.databinding.DataBindingComponent}.
     *
     * <p>This method should be used for binding to an inflated view hierarchy
     * (after a call to {@link #inflate(android.view.LayoutInflater)}).
     * @param view The root view of an inflated layout file.
     *
     * @return The instance of {@link FragmentShapesBinding} bound to the root view.
     */
    @NonNull
    public static FragmentShapesBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated fragment_shapes layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the given root, and sets up data binding with the given binding component.
     *
     * <p>This method should be used for binding to an inflated view hierarchy
     * (after a call to {@link #inflate(android.view.LayoutInflater)}).
     * @param view The root view of an inflated layout file.
     * @param bindingComponent The bindingComponent to use for DataBinding.
     *
     * @return The instance of {@link FragmentShapesBinding} bound to the root view.
     */
    @NonNull
    @Deprecated
    public static FragmentShapesBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id is checked when binding, so a root from a different layout does not yield
        // this binding.
        return (FragmentShapesBinding)bind(bindingComponent, view, R.layout.fragment_shapes);
    }
}
