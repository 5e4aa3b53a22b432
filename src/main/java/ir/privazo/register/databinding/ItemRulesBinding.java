/*
 * Declares the handles for the item_rules layout, a title and a description TextView plus a
 * subRules LinearLayout, and the static factories that create the binding. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the item_rules layout id. Each bind overload ends
 * in the library's bind lookup for that id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package ir.privazo.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;

public abstract class ItemRulesBinding extends ViewDataBinding {

  @NonNull
  public final TextView description;


  /**
   * A plain LinearLayout; any rows placed in it are added by callers, since this binding fills no
   * data into it.
   */
  @NonNull
  public final LinearLayout subRules;


  @NonNull
  public final TextView title;


  /**
   * Subclasses pass the three views in the order description, subRules, title, whatever slots they
   * come from.
   */
  public ItemRulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, LinearLayout subRules, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.subRules = subRules;
    this.title = title;
  }



  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root returned by getRoot is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout, but root supplies layout parameters and, when attachToRoot is true, also
    // receives the views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, ir.privazo.register.R.layout.item_rules, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRulesBinding>inflateInternal(inflater, ir.privazo.register.R.layout.item_rules, null, false, component);
  }

  public static ItemRulesBinding bind(@NonNull View view) {
    // For a view already inflated from item_rules; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRulesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRulesBinding)bind(component, view, ir.privazo.register.R.layout.item_rules);
  }
}
