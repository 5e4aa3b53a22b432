/*
 * Typed holder for the nine views of the fragment_check_in_prize layout, built on androidx data
 * binding. The inflate and bind overloads without a component argument substitute
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. A concrete subclass resolves the views from the inflated tree and
 * passes them to the constructor in a fixed argument order.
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
import ir.zennetro.presentation.views.CheckInFrameLayout;

public abstract class FragmentCheckInPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView copy;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCheckInPrize;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final LinearLayout rootImage;

  @NonNull
  public final CheckInFrameLayout topLayout;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Arguments are assigned to fields by position. Copy, purchase, txtDescription and txtTitle are
   * all TextView, so passing them in a different order still compiles but leaves fields pointing
   * at the wrong views.
   */
  public FragmentCheckInPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copy, LinearLayout detail, ImageView imgBack, ImageView imgCheckInPrize,
      TextView purchase, LinearLayout rootImage, CheckInFrameLayout topLayout, TextView txtDescription,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copy = copy;
    this.detail = detail;
    this.imgBack = imgBack;
    this.imgCheckInPrize = imgCheckInPrize;
    this.purchase = purchase;
    this.rootImage = rootImage;
    this.topLayout = topLayout;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentCheckInPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCheckInPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_check_in_prize into root, attaching it only when attachToRoot is true; the
    // layout id fixes which binding class ViewDataBinding creates.
    return ViewDataBinding.<FragmentCheckInPrizeBinding>inflateInternal(inflater, R.layout.fragment_check_in_prize, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCheckInPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCheckInPrizeBinding>inflateInternal(inflater, R.layout.fragment_check_in_prize, null, false, component);
  }

  public static FragmentCheckInPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckInPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_check_in_prize.
    return (FragmentCheckInPrizeBinding)bind(component, view, R.layout.fragment_check_in_prize);
  }
}
