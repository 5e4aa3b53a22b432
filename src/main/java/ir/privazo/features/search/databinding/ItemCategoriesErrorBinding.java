/*
 * Holds the three views of the item_categories_error layout: a LinearLayout root named empty, a
 * title TextView and a retry ImageView. Factories build it by inflating that layout or by binding
 * an already inflated root. Each factory without a component passes DataBindingUtil's default
 * component to the deprecated overload, and that overload calls ViewDataBinding. The constructor
 * only records the views handed in by ItemCategoriesErrorBindingImpl.
 */
package ir.privazo.features.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.presentation.views.TextView;
import ir.privazo.features.search.R;

public abstract class ItemCategoriesErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoriesItemTitle;

  @NonNull
  public final ImageView categoryItemRetryBtn;

  @NonNull
  public final LinearLayout empty;

  /**
   * The Impl passes 0 local fields, because this layout observes nothing.
   */
  public ItemCategoriesErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView categoriesItemTitle, ImageView categoryItemRetryBtn, LinearLayout empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesItemTitle = categoriesItemTitle;
    this.categoryItemRetryBtn = categoryItemRetryBtn;
    this.empty = empty;
  }

  /**
   * The view must be a root inflated from item_categories_error, since that layout id selects the
   * binding.
   */
  public static ItemCategoriesErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoriesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoriesErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding returned by the base bind to this type.
    return (ItemCategoriesErrorBinding)bind(component, view, R.layout.item_categories_error);
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast repeats what the generic inflateInternal call already returns, so it never changes
    // the type.
    return (ItemCategoriesErrorBinding)ViewDataBinding.<ItemCategoriesErrorBinding>inflateInternal(inflater, R.layout.item_categories_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoriesErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach leaves the inflated LinearLayout detached and without parent
    // layout params.
    return (ItemCategoriesErrorBinding)ViewDataBinding.<ItemCategoriesErrorBinding>inflateInternal(inflater, R.layout.item_categories_error, null, false, component);
  }
}
