/*
 * Abstract data binding for the fragment_rules layout that exposes its one bound LinearLayout;
 * FragmentRulesBindingImpl extends it and supplies the binding logic. The overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
 * Those in turn call ViewDataBinding.inflateInternal or bind with the fragment_rules layout id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRulesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnlRules;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentRulesBindingImpl passes 0.
   */
  public FragmentRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnlRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnlRules = lnlRules;
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRulesBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_rules, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRulesBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_rules, null, false, component);
  }

  @Deprecated
  public static FragmentRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for fragment_rules before the
    // result is cast to this type.
    return (FragmentRulesBinding)bind(component, view, ir.zennetro.mybook.R.layout.fragment_rules);
  }
}
