/*
 * Exposes the five views of the dialog_fragment_search_view layout as typed public fields. The
 * layout includes a SearchAutoComplete text field, a search button, a cancel button and a
 * background image inside a FrameLayout panel. Static inflate and bind factories create a binding
 * either by inflating the layout or by adopting a view inflated earlier. Each overload without a
 * component forwards DataBindingUtil's default component to the deprecated overload that takes
 * one, and that overload calls into ViewDataBinding.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.privazo.features.search.R;
import ir.zennetro.mybook.reader.pdf.search.SearchAutoComplete;

public abstract class DialogFragmentSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogSearchBackground;

  @NonNull
  public final ImageView dialogSearchBtn;

  @NonNull
  public final ImageView dialogSearchCancel;

  @NonNull
  public final SearchAutoComplete dialogSearchEditText;

  @NonNull
  public final FrameLayout dialogSearchPanel;

  /**
   * Only stores the views. The Impl subclass decides which mapped slot each one comes from, so the
   * order of the arguments here must match its casts.
   */
  public DialogFragmentSearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dialogSearchBackground, ImageView dialogSearchBtn,
      ImageView dialogSearchCancel, SearchAutoComplete dialogSearchEditText,
      FrameLayout dialogSearchPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSearchBackground = dialogSearchBackground;
    this.dialogSearchBtn = dialogSearchBtn;
    this.dialogSearchCancel = dialogSearchCancel;
    this.dialogSearchEditText = dialogSearchEditText;
    this.dialogSearchPanel = dialogSearchPanel;
  }

  /**
   * The view must be the root of a tree inflated from dialog_fragment_search_view, because the
   * layout id is how the binding is resolved.
   */
  public static DialogFragmentSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only shapes the layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentSearchViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A cast is needed because the base bind is typed as ViewDataBinding.
    return (DialogFragmentSearchViewBinding)bind(component, view, R.layout.dialog_fragment_search_view);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentSearchViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFragmentSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach are passed, so the returned root has no parent and no
    // inherited layout params.
    return ViewDataBinding.<DialogFragmentSearchViewBinding>inflateInternal(inflater, R.layout.dialog_fragment_search_view, null, false, component);
  }
}
