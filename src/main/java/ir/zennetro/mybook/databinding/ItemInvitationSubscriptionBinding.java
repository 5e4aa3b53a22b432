/*
 * Exposes the views of the invitation subscription row and a bindable Prize, and leaves setPrize
 * to a subclass that writes the prize into those views. Every static inflate and bind method ends
 * in the data binding library with the item_invitation_subscription layout. The overloads without
 * a component pass DataBindingUtil's default component. After getting a binding, callers set a
 * prize, and the library schedules the view update.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

import ir.zennetro.mybook.R;

import unnamed.Prize;

public abstract class ItemInvitationSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout carbonLayout;

  @NonNull
  public final TextView txtActivationTitle;

  @NonNull
  public final ir.zennetro.presentation.views.TextView txtDescription;

  @NonNull
  public final ir.zennetro.presentation.views.TextView txtExpirationDate;

  /**
   * Backing field for getPrize. It is written by the subclass's setPrize, so getPrize returns null
   * until a prize is set.
   */
  @Bindable
  protected Prize mPrize;

  /**
   * The four views are stored as passed in. _localFieldCount goes to ViewDataBinding as the number
   * of observable local fields this binding tracks.
   */
  public ItemInvitationSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carbonLayout, TextView txtActivationTitle,
      ir.zennetro.presentation.views.TextView txtDescription,
      ir.zennetro.presentation.views.TextView txtExpirationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carbonLayout = carbonLayout;
    this.txtActivationTitle = txtActivationTitle;
    this.txtDescription = txtDescription;
    this.txtExpirationDate = txtExpirationDate;
  }

  public abstract void setPrize(@Nullable Prize prize);

  @Nullable
  public Prize getPrize() {
    return mPrize;
  }

  @NonNull
  public static ItemInvitationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers that register no component still work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInvitationSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvitationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated row
    // is already added to root when this returns.
    return ViewDataBinding.<ItemInvitationSubscriptionBinding>inflateInternal(inflater, R.layout.item_invitation_subscription, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInvitationSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the row to a hierarchy
    // itself.
    return ViewDataBinding.<ItemInvitationSubscriptionBinding>inflateInternal(inflater, R.layout.item_invitation_subscription, null, false, component);
  }

  public static ItemInvitationSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvitationSubscriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_invitation_subscription. The cast narrows the
    // library's general ViewDataBinding result to this type.
    return (ItemInvitationSubscriptionBinding)bind(component, view, R.layout.item_invitation_subscription);
  }
}
