/*
 * Keeps typed references to the seven views of the dialog_fragment_clear_search_history layout, so
 * callers can reach them without calling findViewById. Static factories either inflate that layout
 * or attach to a view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil's default component to the deprecated overload that takes one, and that overload
 * does the work through ViewDataBinding. The constructor only stores the views it is given;
 * DialogFragmentClearSearchHistoryBindingImpl is the class that finds them in the inflated tree
 * and passes them in.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.features.search.R;

public abstract class DialogFragmentClearSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ConstraintLayout dialogFrame;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView msgDialogTitle;

  @NonNull
  public final View topDivider;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks; the Impl passes
   * 0 because this layout observes nothing.
   */
  public DialogFragmentClearSearchHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomDivider, TextView cancelButton, TextView clearButton,
      ConstraintLayout dialogFrame, FrameLayout mainLayout, TextView msgDialogTitle,
      View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.cancelButton = cancelButton;
    this.clearButton = clearButton;
    this.dialogFrame = dialogFrame;
    this.mainLayout = mainLayout;
    this.msgDialogTitle = msgDialogTitle;
    this.topDivider = topDivider;
  }

  /**
   * The view is expected to be the root of a view tree inflated from this layout, since binding is
   * resolved by that layout id.
   */
  public static DialogFragmentClearSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root, if given, only
   * supplies layout params.
   */
  @NonNull
  public static DialogFragmentClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentClearSearchHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this layout's type.
    return (DialogFragmentClearSearchHistoryBinding)bind(component, view, R.layout.dialog_fragment_clear_search_history);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflateInternal call carries the type parameter, so the result needs no cast.
    return ViewDataBinding.<DialogFragmentClearSearchHistoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_clear_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentClearSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the inflated root is left detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<DialogFragmentClearSearchHistoryBinding>inflateInternal(inflater, R.layout.dialog_fragment_clear_search_history, null, false, component);
  }
}
