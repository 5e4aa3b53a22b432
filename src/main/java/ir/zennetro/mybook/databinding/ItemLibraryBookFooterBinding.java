/*
 * Holds the views of the library book footer layout: the buy button, the description, the cloud
 * and more images, the image panel and the root row. It has no bindable variables, so callers work
 * with the public view fields directly. Every static inflate and bind method ends in the data
 * binding library with the item_library_book_footer layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.views.TextView;

public abstract class ItemLibraryBookFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView libraryBookBuyBtn;

  @NonNull
  public final ImageView libraryBookCloudImage;

  @NonNull
  public final TextView libraryBookDes;

  @NonNull
  public final LinearLayout libraryBookImagesPanel;

  @NonNull
  public final ImageView libraryBookMoreImage;

  @NonNull
  public final LinearLayout rootLibItem;

  /**
   * The views are stored in the order the concrete subclass passes them, and the local field count
   * goes to ViewDataBinding.
   */
  public ItemLibraryBookFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView libraryBookBuyBtn, ImageView libraryBookCloudImage, TextView libraryBookDes,
      LinearLayout libraryBookImagesPanel, ImageView libraryBookMoreImage,
      LinearLayout rootLibItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.libraryBookBuyBtn = libraryBookBuyBtn;
    this.libraryBookCloudImage = libraryBookCloudImage;
    this.libraryBookDes = libraryBookDes;
    this.libraryBookImagesPanel = libraryBookImagesPanel;
    this.libraryBookMoreImage = libraryBookMoreImage;
    this.rootLibItem = rootLibItem;
  }

  @NonNull
  public static ItemLibraryBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLibraryBookFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLibraryBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params and the row is not added to
    // it.
    return ViewDataBinding.<ItemLibraryBookFooterBinding>inflateInternal(inflater, R.layout.item_library_book_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLibraryBookFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater has nothing to build the root's layout params from, so the
    // caller supplies them when adding the row.
    return ViewDataBinding.<ItemLibraryBookFooterBinding>inflateInternal(inflater, R.layout.item_library_book_footer, null, false, component);
  }

  public static ItemLibraryBookFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLibraryBookFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_library_book_footer. The cast narrows the library's
    // general result to this type.
    return (ItemLibraryBookFooterBinding)bind(component, view, R.layout.item_library_book_footer);
  }
}
