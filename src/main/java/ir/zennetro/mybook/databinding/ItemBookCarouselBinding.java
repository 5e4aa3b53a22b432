/*
 * Binds a carousel item whose layout is just a BookCoverImageView at its root, so rootView and
 * bookCover are the same object. inflate hands the inflated root to bind, which checks it for null
 * and casts it. There are no child lookups that could fail by id.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;

public final class ItemBookCarouselBinding implements ViewBinding {
  @NonNull
  private final BookCoverImageView rootView;

  @NonNull
  public final BookCoverImageView bookCover;

  private ItemBookCarouselBinding(@NonNull BookCoverImageView rootView,
      @NonNull BookCoverImageView bookCover) {
    this.rootView = rootView;
    this.bookCover = bookCover;
  }

  @Override
  @NonNull
  public BookCoverImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_book_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookCarouselBinding bind(@NonNull View rootView) {
    // This is the only null guard, since casting null would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here; nothing else is validated.
    BookCoverImageView bookCoverImageView = (BookCoverImageView) rootView;

    return new ItemBookCarouselBinding((BookCoverImageView) rootView, bookCoverImageView);
  }
}
