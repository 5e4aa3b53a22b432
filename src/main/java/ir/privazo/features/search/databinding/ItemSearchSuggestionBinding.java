/*
 * Gives typed access to the four views of the search-suggestion layout: a book cover, a source
 * image, the root row and a title. Static inflate overloads create the layout, and bind overloads
 * wrap a view that already exists. The overloads without a component parameter pass
 * DataBindingUtil's default component to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with one fixed integer. The fields are final and are
 * filled once by a subclass constructor, such as ItemSearchSuggestionBindingImpl.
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

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public abstract class ItemSearchSuggestionBinding extends ViewDataBinding {
  @NonNull
  public final BookCoverImageView imgBook;

  @NonNull
  public final ImageView imgSrc;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Passes the component, the root and the observed field count to ViewDataBinding, then keeps the
   * four views. The caller is responsible for handing in views of these exact types.
   */
  public ItemSearchSuggestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookCoverImageView imgBook, ImageView imgSrc, LinearLayout parent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBook = imgBook;
    this.imgSrc = imgSrc;
    this.parent = parent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null. In that case the new row is added to
    // root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same integer is used here, in the other deprecated inflate overload and in bind, so
    // every factory in this class targets one layout.
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, 2131558764, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchSuggestionBinding>inflateInternal(inflater, 2131558764, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example a recycled row, without inflating anything
   * new.
   */
  public static ItemSearchSuggestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchSuggestionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-typed result of ViewDataBinding.bind back to this class.
    return (ItemSearchSuggestionBinding)bind(component, view, 2131558764);
  }
}
