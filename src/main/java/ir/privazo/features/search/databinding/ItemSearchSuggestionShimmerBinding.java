/*
 * Holds the three views of the shimmer placeholder for a suggestion row: the root row and two
 * placeholder frames standing where the book image and the title go. Static inflate overloads
 * create the layout, and bind overloads attach to an existing view. The plain overloads add
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with one fixed integer. The root is the platform
 * LinearLayout, while both frames are the carbon.widget FrameLayout; code that touches them must
 * use those types.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import carbon.widget.FrameLayout;

public abstract class ItemSearchSuggestionShimmerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final FrameLayout shmrImgBook;

  @NonNull
  public final FrameLayout shmrTxtTitle;

  /**
   * Hands the component, the root and the observed field count to ViewDataBinding, then keeps the
   * three views supplied by the subclass.
   */
  public ItemSearchSuggestionShimmerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout parent, FrameLayout shmrImgBook,
      FrameLayout shmrTxtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.shmrImgBook = shmrImgBook;
    this.shmrTxtTitle = shmrTxtTitle;
  }

  @NonNull
  public static ItemSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the placeholder to root immediately only when root is non-null and attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here uses this same integer, so inflate and bind target one layout.
    return ViewDataBinding.<ItemSearchSuggestionShimmerBinding>inflateInternal(inflater, 2131558765, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestionShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionShimmerBinding>inflateInternal(inflater, 2131558765, null, false, component);
  }

  /**
   * Wraps a placeholder view that is already inflated instead of creating a new one.
   */
  public static ItemSearchSuggestionShimmerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestionShimmerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind back to this class.
    return (ItemSearchSuggestionShimmerBinding)bind(component, view, 2131558765);
  }
}
