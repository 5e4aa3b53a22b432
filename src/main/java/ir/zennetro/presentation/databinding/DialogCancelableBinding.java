/*
 * Declares the data-binding holder for the dialog_cancelable layout: six typed views set once in
 * the constructor, plus static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component fill in DataBindingUtil's default one.
 * DialogCancelableBindingImpl extends this class and supplies the binding logic.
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
import ir.zennetro.presentation.views.CheckBox;

public abstract class DialogCancelableBinding extends ViewDataBinding {
  @NonNull
  public final ButtonWithLoading btnDialogOk;

  @NonNull
  public final CheckBox chboxDontShowMessage;

  @NonNull
  public final LinearLayout dialogFrame;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView txtDialogDescription;

  @NonNull
  public final TextView txtDialogTitle;

  /**
   * Subclasses pass the views already found in the inflated tree; _localFieldCount is the number
   * of observable fields the binding tracks, which the shown implementation sets to 0.
   */
  public DialogCancelableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithLoading btnDialogOk, CheckBox chboxDontShowMessage, LinearLayout dialogFrame,
      FrameLayout mainLayout, TextView txtDialogDescription, TextView txtDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogOk = btnDialogOk;
    this.chboxDontShowMessage = chboxDontShowMessage;
    this.dialogFrame = dialogFrame;
    this.mainLayout = mainLayout;
    this.txtDialogDescription = txtDialogDescription;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public static DialogCancelableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCancelableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCancelableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type, and the layout ID selects what inflateInternal
    // creates and binds.
    return ViewDataBinding.<DialogCancelableBinding>inflateInternal(inflater, R.layout.dialog_cancelable, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCancelableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancelableBinding>inflateInternal(inflater, R.layout.dialog_cancelable, null, false, component);
  }

  public static DialogCancelableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID is passed so that data binding binds the view as dialog_cancelable; the result
    // is then cast to this abstract type.
    return (DialogCancelableBinding)bind(component, view, R.layout.dialog_cancelable);
  }
}
