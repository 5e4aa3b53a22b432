/*
 * Exposes the check box and the value text of a search-value row as typed final fields. Static
 * inflate overloads create the layout, and bind overloads wrap a view that already exists. The
 * plain overloads pass DataBindingUtil's default component on to the deprecated overloads, which
 * call ViewDataBinding.inflateInternal or bind with one fixed integer. The root view has no field
 * here, and a subclass supplies the two views once at construction.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.CheckBox;

public abstract class ItemSearchValueBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtSearchValue;

  /**
   * Passes the component, the root and the observed field count to ViewDataBinding, then stores
   * the check box and the text view.
   */
  public ItemSearchValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView txtSearchValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.txtSearchValue = txtSearchValue;
  }

  @NonNull
  public static ItemSearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row joins root immediately only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same integer is used in both deprecated inflate overloads and in bind, keeping all of
    // them on one layout.
    return ViewDataBinding.<ItemSearchValueBinding>inflateInternal(inflater, 2131558766, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchValueBinding>inflateInternal(inflater, 2131558766, null, false, component);
  }

  /**
   * Binds a view that is already inflated without creating new views.
   */
  public static ItemSearchValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned by bind back to this class.
    return (ItemSearchValueBinding)bind(component, view, 2131558766);
  }
}
