/*
 * Declares typed references to the fragment_image_library_tab layout's empty-state include, image
 * RecyclerView, upload button and explanation text, plus static factories that create or attach an
 * instance. Short overloads supply DataBindingUtil's default component and forward to the
 * deprecated long ones. Those inflate R.layout.fragment_image_library_tab through
 * ViewDataBinding.inflateInternal or wrap an existing view with bind.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android_ext.ButtonWithCustomLabel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ice.lenor.nicewordplacer.app.R;

public abstract class FragmentImageLibraryTabBinding extends ViewDataBinding {
  /**
   * A nested binding for the included empty-state layout rather than a plain view.
   */
  @NonNull
  public final ItemEmptyDatasetBinding emptyDataParent;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ButtonWithCustomLabel uploadImageButton;

  @NonNull
  public final TextView uploadImageExplanation;

  /**
   * The fields are final and set once here by a subclass, so the references stay fixed for the
   * lifetime of the binding.
   */
  protected FragmentImageLibraryTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemEmptyDatasetBinding emptyDataParent, RecyclerView imageList,
      ButtonWithCustomLabel uploadImageButton, TextView uploadImageExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDataParent = emptyDataParent;
    this.imageList = imageList;
    this.uploadImageButton = uploadImageButton;
    this.uploadImageExplanation = uploadImageExplanation;
  }

  @NonNull
  public static FragmentImageLibraryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageLibraryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImageLibraryTabBinding>inflateInternal(inflater, R.layout.fragment_image_library_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageLibraryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageLibraryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a view hierarchy.
    return ViewDataBinding.<FragmentImageLibraryTabBinding>inflateInternal(inflater, R.layout.fragment_image_library_tab, null, false, component);
  }

  public static FragmentImageLibraryTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageLibraryTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the base bind returns a binding that is not a
    // FragmentImageLibraryTabBinding.
    return (FragmentImageLibraryTabBinding)bind(component, view, R.layout.fragment_image_library_tab);
  }
}
