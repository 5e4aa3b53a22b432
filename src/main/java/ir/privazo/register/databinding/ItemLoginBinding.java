/*
 * Declares the view handles for the item_login layout and the factory methods that inflate that
 * layout or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the item_login layout id. Every bind overload ends in the
 * library's bind lookup for that id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The fields are final and are set once by the subclass
 * constructor.
 */
package ir.privazo.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import ir.zennetro.presentation.views.TextView;
import me.relex.circleindicator.CircleIndicator3;

public abstract class ItemLoginBinding extends ViewDataBinding {

  /**
   * Only navHostFragment is always present. guideline, indicator, txtDescription and viewPager are
   * null in ItemLoginBindingImpl and ItemLoginBindingSw600dpImpl, so check them before use.
   */
  @Nullable
  public final Guideline guideline;


  @Nullable
  public final CircleIndicator3 indicator;


  @NonNull
  public final FragmentContainerView navHostFragment;


  @Nullable
  public final TextView txtDescription;


  @Nullable
  public final ViewPager2 viewPager;


  public ItemLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, CircleIndicator3 indicator, FragmentContainerView navHostFragment,
      TextView txtDescription, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.indicator = indicator;
    this.navHostFragment = navHostFragment;
    this.txtDescription = txtDescription;
    this.viewPager = viewPager;
  }



  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root is not yet in any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated views are added to root, and the binding still refers
    // to the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginBinding>inflateInternal(inflater, ir.privazo.register.R.layout.item_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLoginBinding>inflateInternal(inflater, ir.privazo.register.R.layout.item_login, null, false, component);
  }

  public static ItemLoginBinding bind(@NonNull View view) {
    // Resolves the binding for a view inflated from item_login using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLoginBinding)bind(component, view, ir.privazo.register.R.layout.item_login);
  }
}
