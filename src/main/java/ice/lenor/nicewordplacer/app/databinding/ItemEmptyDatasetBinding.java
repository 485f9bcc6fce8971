/*
 * Declares the data binding for the empty-state layout: three nullable variables in protected
 * fields, abstract setters for a subclass to implement, and static factories. The inflate
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those inflate R.layout.item_empty_dataset through ViewDataBinding.inflateInternal,
 * and bind works the same way on a view that is already inflated.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ice.lenor.nicewordplacer.app.R;

/**
 * Variables of item_empty_dataset, the empty-state view the list screens include. Its views have
 * no ids, so no view fields are exposed.
 */
public abstract class ItemEmptyDatasetBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setters and read when its bindings execute.
   */
  @Nullable
  protected String mHeader;

  @Nullable
  protected Drawable mIcon;

  @Nullable
  protected String mSubheader;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes zero.
   */
  protected ItemEmptyDatasetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeader(@Nullable String header);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setSubheader(@Nullable String subheader);

  @NonNull
  public static ItemEmptyDatasetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyDatasetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ItemEmptyDatasetBinding>inflateInternal(inflater, R.layout.item_empty_dataset, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyDatasetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyDatasetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemEmptyDatasetBinding>inflateInternal(inflater, R.layout.item_empty_dataset, null, false, component);
  }

  public static ItemEmptyDatasetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyDatasetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for the view.
    return (ItemEmptyDatasetBinding)bind(component, view, R.layout.item_empty_dataset);
  }
}
