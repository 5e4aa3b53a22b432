/*
 * Binds a book item: a LinearLayout root with an author text, a cover image of the project's
 * BookCoverImageView type, and a title text. The inflate overloads produce the view tree and hand
 * it to bind. bind finds author, cover and title in that order, stops at the first that is missing
 * and throws with its resource name. The root is cast to LinearLayout last, when the binding is
 * built.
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

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookCoverAuthor;

  @NonNull
  public final BookCoverImageView bookCoverImageView;

  @NonNull
  public final TextView bookCoverTitle;

  private ItemBookBinding(@NonNull LinearLayout rootView, @NonNull TextView bookCoverAuthor,
      @NonNull BookCoverImageView bookCoverImageView, @NonNull TextView bookCoverTitle) {
    this.rootView = rootView;
    this.bookCoverAuthor = bookCoverAuthor;
    this.bookCoverImageView = bookCoverImageView;
    this.bookCoverTitle = bookCoverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing required view and reports its id.
    int id;
    missingId: {
      // Lookup order decides the reported id: an item lacking both author and title reports
      // book_cover_author.
      id = R.id.book_cover_author;
      TextView bookCoverAuthor = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverAuthor == null) {
        break missingId;
      }

      id = R.id.book_cover_image_view;
      // Assignment to BookCoverImageView is an unchecked generic cast, so a view of another type
      // under this id throws ClassCastException instead of giving the missing-view message.
      BookCoverImageView bookCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverImageView == null) {
        break missingId;
      }

      id = R.id.book_cover_title;
      TextView bookCoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookCoverTitle == null) {
        break missingId;
      }

      return new ItemBookBinding((LinearLayout) rootView, bookCoverAuthor, bookCoverImageView,
          bookCoverTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
