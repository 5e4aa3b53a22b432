/*
 * Binds one category list row: a LinearLayout root holding a book cover image, a second image and
 * a title text. inflate creates the row and passes its root to bind. bind finds the children by id
 * in a fixed order and reports the first missing one by its resource name.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public final class ItemListCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BookCoverImageView imgBook;

  @NonNull
  public final ImageView imgSrc;

  /**
   * Not a child: bind sets it to the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView txtTitle;

  public ItemListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull BookCoverImageView imgBook, @NonNull ImageView imgSrc,
      @NonNull LinearLayout parent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgBook = imgBook;
    this.imgSrc = imgSrc;
    this.parent = parent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that attaching stays under attachToParent; parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.item_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run img_book, img_src, then txt_title; id always holds the one being searched, so a
    // break reports exactly that id.
    missingId: {
      id = R.id.img_book;
      BookCoverImageView imgBook = rootView.findViewById(id);
      if (imgBook == null) {
        break missingId;
      }

      id = R.id.img_src;
      ImageView imgSrc = rootView.findViewById(id);
      if (imgSrc == null) {
        break missingId;
      }

      // Done between lookups, so a root that is not a LinearLayout throws ClassCastException
      // before txt_title is even checked.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemListCategoryBinding((LinearLayout) rootView, imgBook, imgSrc, parent,
          txtTitle);
    }
    // The message carries the full resource name, such as one ending in id/txt_title, which points
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
