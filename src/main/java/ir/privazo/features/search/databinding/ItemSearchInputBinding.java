/*
 * Exposes the views of the search-input layout as typed final fields and offers static factories
 * that either inflate that layout or attach to a view that already exists. The plain inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads hand one fixed integer to ViewDataBinding.inflateInternal or bind. A subclass
 * such as ItemSearchInputBindingImpl supplies the five views through the constructor, so each
 * field is set once and is never reassigned.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.LinearLayout;

import ir.zennetro.presentation.views.EditText;

public abstract class ItemSearchInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCloseSearch;

  @NonNull
  public final ImageView btnSearchIcon;

  @NonNull
  public final LinearLayout searchPanel;

  @NonNull
  public final FrameLayout topLinear;

  @NonNull
  public final EditText txtSearch;

  /**
   * Hands the component, the root and the count of observed local fields to ViewDataBinding, then
   * stores the views. The casts to these view types happen in the caller, so each argument must
   * already be the matching view.
   */
  public ItemSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCloseSearch, ImageView btnSearchIcon, LinearLayout searchPanel,
      FrameLayout topLinear, EditText txtSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseSearch = btnCloseSearch;
    this.btnSearchIcon = btnSearchIcon;
    this.searchPanel = searchPanel;
    this.topLinear = topLinear;
    this.txtSearch = txtSearch;
  }

  @NonNull
  public static ItemSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. With root
    // null, no parent layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same integer appears in every inflate and bind call in this class, so inflating and
    // binding both resolve to one layout.
    return ViewDataBinding.<ItemSearchInputBinding>inflateInternal(inflater, 2131558763, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchInputBinding>inflateInternal(inflater, 2131558763, null, false, component);
  }

  /**
   * Use this when the layout's views were inflated elsewhere. It wraps the existing view instead
   * of creating new ones.
   */
  public static ItemSearchInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchInputBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast back to this class.
    return (ItemSearchInputBinding)bind(component, view, 2131558763);
  }
}
