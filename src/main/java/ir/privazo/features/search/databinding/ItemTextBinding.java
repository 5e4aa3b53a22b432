/*
 * Gives typed access to the single title text view of a text-item layout. Static inflate overloads
 * create the layout, and bind overloads wrap a view that already exists. The plain overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with one fixed integer. The title field is final and is
 * set once by a subclass constructor.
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

public abstract class ItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Hands the component, the root and the observed field count to ViewDataBinding, then stores the
   * title view.
   */
  public ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The item is added to root straight away only when root is non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every factory in this class uses this integer, so inflate and bind resolve to the same
    // layout.
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, 2131558777, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextBinding>inflateInternal(inflater, 2131558777, null, false, component);
  }

  /**
   * Wraps an already inflated view rather than creating new ones.
   */
  public static ItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ItemTextBinding)bind(component, view, 2131558777);
  }
}
