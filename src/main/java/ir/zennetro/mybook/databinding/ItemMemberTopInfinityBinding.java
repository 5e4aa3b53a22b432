/*
 * Declares the data-binding type for the item_member_top_infinity layout: public fields for a
 * divider, an image and text, two LinearLayouts, a renew text and a remaining-time text. Instances
 * come from ViewDataBinding, either by inflating the layout through inflateInternal or by wrapping
 * an already inflated view through bind; the subclass that actually fills the fields is created by
 * the data-binding library for this layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent, while those taking a component are marked deprecated.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

/**
 * Abstract, so callers hold this type while the concrete instance is created by the data-binding
 * machinery for this layout id.
 */
public abstract class ItemMemberTopInfinityBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageBookInfinity;

  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final LinearLayout rootStateNormal;

  @NonNull
  public final TextView txtBookInfinity;

  /**
   * Unlike the other text fields, this one is the platform android.widget.TextView, so the view
   * with this id must be of that class or one derived from it.
   */
  @NonNull
  public final android.widget.TextView txtRenewSubscription;

  @NonNull
  public final TextView txtSubscriptionRemainingTime;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  public ItemMemberTopInfinityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imageBookInfinity, LinearLayout mainRoot,
      LinearLayout rootStateNormal, TextView txtBookInfinity,
      android.widget.TextView txtRenewSubscription, TextView txtSubscriptionRemainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageBookInfinity = imageBookInfinity;
    this.mainRoot = mainRoot;
    this.rootStateNormal = rootStateNormal;
    this.txtBookInfinity = txtBookInfinity;
    this.txtRenewSubscription = txtRenewSubscription;
    this.txtSubscriptionRemainingTime = txtSubscriptionRemainingTime;
  }

  @NonNull
  public static ItemMemberTopInfinityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMemberTopInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMemberTopInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding instance are handed to ViewDataBinding.inflateInternal
    // with this layout id; attachToRoot is passed through to the inflater.
    return ViewDataBinding.<ItemMemberTopInfinityBinding>inflateInternal(inflater, R.layout.item_member_top_infinity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMemberTopInfinityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and attachToRoot false.
    return ViewDataBinding.<ItemMemberTopInfinityBinding>inflateInternal(inflater, R.layout.item_member_top_infinity, null, false, component);
  }

  public static ItemMemberTopInfinityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMemberTopInfinityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an inflated view of this layout; the cast assumes the
    // view was inflated from item_member_top_infinity.
    return (ItemMemberTopInfinityBinding)bind(component, view, R.layout.item_member_top_infinity);
  }
}
