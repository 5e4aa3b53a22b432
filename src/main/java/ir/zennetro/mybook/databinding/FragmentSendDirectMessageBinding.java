/*
 * Abstract data binding for the direct message form in fragment_send_direct_message. The form has
 * a message field, a sender text view, a divider and a send button, plus one bindable handler
 * variable. setHandler is abstract so a subclass can record the change and rebind. The overloads
 * without a component forward to the deprecated ones using DataBindingUtil.getDefaultComponent(),
 * and those call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package ir.zennetro.mybook.databinding;

import ir.zennetro.mybook.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.Button;
import ir.zennetro.presentation.views.EditText;

public abstract class FragmentSendDirectMessageBinding extends ViewDataBinding {
  /**
   * Bindable handler; it is null until setHandler runs, and getHandler returns it unchanged.
   */
  @Bindable
  protected ir.zennetro.mybook.fragments.SendDirectMessageSubmitter mHandler;

  @NonNull
  public final EditText feedBackMsg;

  @NonNull
  public final View sendDirectMessageDivider;

  @NonNull
  public final Button sendDirectMessageSendBtn;

  @NonNull
  public final TextView senderMail;

  /**
   * Subclasses pass the views they find in this parameter order, so the order must match how they
   * read their bindings array.
   */
  public FragmentSendDirectMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText feedBackMsg, View sendDirectMessageDivider,
      Button sendDirectMessageSendBtn, TextView senderMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedBackMsg = feedBackMsg;
    this.sendDirectMessageDivider = sendDirectMessageDivider;
    this.sendDirectMessageSendBtn = sendDirectMessageSendBtn;
    this.senderMail = senderMail;
  }

  @Nullable
  public ir.zennetro.mybook.fragments.SendDirectMessageSubmitter getHandler() {
    return mHandler;
  }

  /**
   * Implementations are expected to store the handler in mHandler so getHandler reflects it.
   */
  public abstract void setHandler(@Nullable ir.zennetro.mybook.fragments.SendDirectMessageSubmitter handler);

  @NonNull
  public static FragmentSendDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the library adds the inflated
    // tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendDirectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSendDirectMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads use this layout id; the two-argument one always inflates
    // without a parent.
    return ViewDataBinding.<FragmentSendDirectMessageBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_send_direct_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSendDirectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendDirectMessageBinding>inflateInternal(inflater, ir.zennetro.mybook.R.layout.fragment_send_direct_message, null, false, component);
  }

  @Deprecated
  public static FragmentSendDirectMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library creates for the view before the cast.
    return (FragmentSendDirectMessageBinding)ViewDataBinding.<FragmentSendDirectMessageBinding>bind(component, view, ir.zennetro.mybook.R.layout.fragment_send_direct_message);
  }
}
