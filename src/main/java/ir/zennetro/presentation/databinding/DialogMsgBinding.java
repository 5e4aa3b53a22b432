/*
 * Declares the typed view fields of the dialog_msg layout for the data-binding runtime. Concrete
 * instances come from ViewDataBinding, which inflates or binds R.layout.dialog_msg. Every static
 * factory delegates to a component-taking overload, and the shorter ones fill that in with
 * DataBindingUtil's default component.
 */
package ir.zennetro.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public abstract class DialogMsgBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogFrame;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ButtonWithLoading msgDialogBtn;

  @NonNull
  public final TextView msgDialogDes;

  @NonNull
  public final TextView msgDialogTitle;

  /**
   * Views arrive already resolved from the runtime's mapping. The constructor only stores them
   * after the base class records the component, root and local field count.
   */
  public DialogMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogFrame, FrameLayout mainLayout, ButtonWithLoading msgDialogBtn,
      TextView msgDialogDes, TextView msgDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFrame = dialogFrame;
    this.mainLayout = mainLayout;
    this.msgDialogBtn = msgDialogBtn;
    this.msgDialogDes = msgDialogDes;
    this.msgDialogTitle = msgDialogTitle;
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.dialog_msg and returns its binding. Attachment
    // follows attachToRoot.
    return ViewDataBinding.<DialogMsgBinding>inflateInternal(inflater, R.layout.dialog_msg, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the layout is never attached.
    return ViewDataBinding.<DialogMsgBinding>inflateInternal(inflater, R.layout.dialog_msg, null, false, component);
  }

  @Deprecated
  public static DialogMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of R.layout.dialog_msg. The
    // cast assumes the view really came from that layout.
    return (DialogMsgBinding)bind(component, view, R.layout.dialog_msg);
  }
}
