/*
 * Wraps one inflated item_cover_with_title layout, holding its LinearLayout root plus final
 * references to a cover view and four text views for author, title, price and before-off price.
 * inflate builds the tree from the layout resource and passes the root to bind. bind finds each
 * view by id, in alphabetical field order, before the private constructor stores them. If any view
 * is missing, bind throws a NullPointerException that names the missing id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;

public final class ItemCoverWithTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classicBookAuthor;

  @NonNull
  public final TextView classicBookBeforeOffPrice;

  /**
   * The only non-text child, typed BookCoverImageView, so the layout's view under
   * classic_book_cover must be of that class.
   */
  @NonNull
  public final BookCoverImageView classicBookCover;

  @NonNull
  public final TextView classicBookPrice;

  @NonNull
  public final TextView classicBookTitle;

  /**
   * Private, so instances exist only after bind has confirmed all five views.
   */
  private ItemCoverWithTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView classicBookAuthor, @NonNull TextView classicBookBeforeOffPrice,
      @NonNull BookCoverImageView classicBookCover, @NonNull TextView classicBookPrice,
      @NonNull TextView classicBookTitle) {
    this.rootView = rootView;
    this.classicBookAuthor = classicBookAuthor;
    this.classicBookBeforeOffPrice = classicBookBeforeOffPrice;
    this.classicBookCover = classicBookCover;
    this.classicBookPrice = classicBookPrice;
    this.classicBookTitle = classicBookTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoverWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoverWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent, when given, to build layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_cover_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoverWithTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A labelled block stands in for a chain of if-else checks: each null lookup jumps past the
    // return to the error path, with id set to the id that failed.
    missingId: {
      // Lookups run author, before-off price, cover, price, title, so when several are absent only
      // the first in this order is reported.
      id = R.id.classic_book_author;
      TextView classicBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (classicBookAuthor == null) {
        break missingId;
      }

      id = R.id.classic_book_before_off_price;
      TextView classicBookBeforeOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (classicBookBeforeOffPrice == null) {
        break missingId;
      }

      id = R.id.classic_book_cover;
      BookCoverImageView classicBookCover = ViewBindings.findChildViewById(rootView, id);
      if (classicBookCover == null) {
        break missingId;
      }

      id = R.id.classic_book_price;
      TextView classicBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (classicBookPrice == null) {
        break missingId;
      }

      id = R.id.classic_book_title;
      TextView classicBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (classicBookTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new ItemCoverWithTitleBinding((LinearLayout) rootView, classicBookAuthor,
          classicBookBeforeOffPrice, classicBookCover, classicBookPrice, classicBookTitle);
    }
    // Converts the numeric id into its package:type/entry name for the exception message.
    String missingId =
        rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
