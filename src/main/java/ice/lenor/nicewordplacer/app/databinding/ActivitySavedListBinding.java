/*
 * Declares the typed view references for the activity_saved_list layout and the static ways to get
 * an instance. The inflate overloads create the views from that layout, while bind wraps a view
 * that already exists. Each short overload forwards to a longer one with DataBindingUtil's default
 * component, and the longer ones end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_saved_list. Subclasses fill the final fields once in the constructor.
 */
package ice.lenor.nicewordplacer.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import android_ext.ButtonWithCustomLabel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import ice.lenor.nicewordplacer.app.R;

public abstract class ActivitySavedListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainerView;

  @NonNull
  public final Button adReplacementView;

  /**
   * The included empty-state layout's own binding, not a view; the subclasses register it as a
   * contained binding and push header text and an icon into it.
   */
  @NonNull
  public final ItemEmptyDatasetBinding emptyDataParent;

  @NonNull
  public final ButtonWithCustomLabel loginButton;

  /**
   * Typed only as View, so code that needs a more specific layout type must cast it.
   */
  @NonNull
  public final View loginContainer;

  @NonNull
  public final TextView loginText1;

  @NonNull
  public final MaterialButton loginWhyButton;

  @NonNull
  public final MaterialButton newCloudButton;

  @NonNull
  public final GridView savedList;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; both
   * subclasses pass 1, which corresponds to emptyDataParent in their onFieldChange.
   */
  protected ActivitySavedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainerView, Button adReplacementView, ItemEmptyDatasetBinding emptyDataParent,
      ButtonWithCustomLabel loginButton, View loginContainer, TextView loginText1,
      MaterialButton loginWhyButton, MaterialButton newCloudButton, GridView savedList,
      SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerView = adContainerView;
    this.adReplacementView = adReplacementView;
    this.emptyDataParent = emptyDataParent;
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.loginText1 = loginText1;
    this.loginWhyButton = loginWhyButton;
    this.newCloudButton = newCloudButton;
    this.savedList = savedList;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; root is nullable, and the
    // three-argument overload passes whatever the caller gave.
    return ViewDataBinding.<ActivitySavedListBinding>inflateInternal(inflater, R.layout.activity_saved_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySavedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivitySavedListBinding>inflateInternal(inflater, R.layout.activity_saved_list, null, false, component);
  }

  public static ActivitySavedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySavedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this type.
    return (ActivitySavedListBinding)bind(component, view, R.layout.activity_saved_list);
  }
}
