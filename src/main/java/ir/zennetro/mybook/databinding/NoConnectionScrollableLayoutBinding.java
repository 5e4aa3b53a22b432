/*
 * Declares the shared data-binding type for the no_connection_scrollable_layout layout, holding
 * the icon, arrow, title, library text, retry button and container fields that the layout variants
 * fill. Its concrete subclasses build the view references and pass them up through the
 * constructor. The static inflate and bind overloads all go through ViewDataBinding, using the
 * default binding component when the caller gives none.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.ButtonWithLoading;

public abstract class NoConnectionScrollableLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  /**
   * Nullable because it does not exist in every variant: the landscape implementation passes null
   * here, while the other passes the guideline view.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Only the landscape implementation supplies this guideline; the other variant passes null.
   */
  @Nullable
  public final Guideline guideline6;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final ButtonWithLoading retry;

  /**
   * Set only by the landscape implementation, where the scroll view is the root; the other variant
   * passes null.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtLibrary;

  /**
   * The local field count is forwarded unchanged to ViewDataBinding; both subclasses pass 0, since
   * the layout observes no fields.
   */
  public NoConnectionScrollableLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, Guideline guideline, Guideline guideline6,
      ImageView icon, ConstraintLayout llContainer, ButtonWithLoading retry, ScrollView scrollView,
      TextView title, TextView txtLibrary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.guideline = guideline;
    this.guideline6 = guideline6;
    this.icon = icon;
    this.llContainer = llContainer;
    this.retry = retry;
    this.scrollView = scrollView;
    this.title = title;
    this.txtLibrary = txtLibrary;
  }

  @NonNull
  public static NoConnectionScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoConnectionScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoConnectionScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets ViewDataBinding choose the concrete subclass for the layout resource and cast it to
    // this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_connection_scrollable_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoConnectionScrollableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.no_connection_scrollable_layout, null, false, component);
  }

  public static NoConnectionScrollableLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoConnectionScrollableLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast assumes the view really came from
    // no_connection_scrollable_layout.
    return (NoConnectionScrollableLayoutBinding)bind(component, view, R.layout.no_connection_scrollable_layout);
  }
}
