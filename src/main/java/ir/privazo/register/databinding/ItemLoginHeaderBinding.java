/*
 * Declares the handle for the item_login_header layout's header TextView and the factory methods
 * that build the binding. The inflate overloads route to ViewDataBinding.inflateInternal with the
 * item_login_header layout id, and the bind overloads route to the library's bind lookup for the
 * same id. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ir.privazo.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class ItemLoginHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView header;


  public ItemLoginHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here, so the handle points at the same view for the binding's whole life.
    this.header = header;
  }



  @NonNull
  public static ItemLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, leaving the caller to
    // place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets the layout use that parent's layout parameters. With attachToRoot true,
    // the inflated views are also added to it.
    return ViewDataBinding.<ItemLoginHeaderBinding>inflateInternal(inflater, ir.privazo.register.R.layout.item_login_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLoginHeaderBinding>inflateInternal(inflater, ir.privazo.register.R.layout.item_login_header, null, false, component);
  }

  public static ItemLoginHeaderBinding bind(@NonNull View view) {
    // Expects a view inflated from item_login_header; its binding is looked up with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginHeaderBinding)bind(component, view, ir.privazo.register.R.layout.item_login_header);
  }
}
