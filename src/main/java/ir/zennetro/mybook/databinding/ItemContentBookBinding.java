/*
 * Binds the item_content_book layout, rooted in a LinearLayout, to typed fields: five project
 * TextViews, a BookCoverImageView, a MyEllipsizeTextView and a RatingBar. inflate inflates the
 * layout and hands the root to bind, which finds the eight children by ID in field order, stops at
 * the first missing one with a NullPointerException naming it, and otherwise builds the binding
 * with the root cast to LinearLayout. Only bind calls the private constructor, and no field
 * changes afterwards.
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
import ir.zennetro.presentation.views.MyEllipsizeTextView;
import ir.zennetro.presentation.views.RatingBar;

/**
 * Holds the views of item_content_book under a LinearLayout root. TextView here is
 * ir.zennetro.presentation.views.TextView, not android.widget.TextView, so each matching ID in the
 * layout must be of that class.
 */
public final class ItemContentBookBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout's root itself, not one of the views looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookContentAutor;

  @NonNull
  public final TextView bookContentBeforeOffPrice;

  @NonNull
  public final TextView bookContentCallToAction;

  @NonNull
  public final BookCoverImageView bookContentCover;

  @NonNull
  public final MyEllipsizeTextView bookContentDes;

  @NonNull
  public final TextView bookContentRateCount;

  @NonNull
  public final RatingBar bookContentRatingBar;

  @NonNull
  public final TextView bookContentTitle;

  private ItemContentBookBinding(@NonNull LinearLayout rootView, @NonNull TextView bookContentAutor,
      @NonNull TextView bookContentBeforeOffPrice, @NonNull TextView bookContentCallToAction,
      @NonNull BookCoverImageView bookContentCover, @NonNull MyEllipsizeTextView bookContentDes,
      @NonNull TextView bookContentRateCount, @NonNull RatingBar bookContentRatingBar,
      @NonNull TextView bookContentTitle) {
    this.rootView = rootView;
    this.bookContentAutor = bookContentAutor;
    this.bookContentBeforeOffPrice = bookContentBeforeOffPrice;
    this.bookContentCallToAction = bookContentCallToAction;
    this.bookContentCover = bookContentCover;
    this.bookContentDes = bookContentDes;
    this.bookContentRateCount = bookContentRateCount;
    this.bookContentRatingBar = bookContentRatingBar;
    this.bookContentTitle = bookContentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, so the root's layout parameters are not generated from
   * any container.
   */
  @NonNull
  public static ItemContentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root, not parent; when
   * attachToParent is true the root is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ItemContentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_content_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id, searches and breaks on null, so the thrown message names exactly the first
   * absent view. For example, with book_content_cover missing, id is R.id.book_content_cover and
   * book_content_des onward are never searched.
   */
  @NonNull
  public static ItemContentBookBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.book_content_autor;
      TextView bookContentAutor = ViewBindings.findChildViewById(rootView, id);
      if (bookContentAutor == null) {
        break missingId;
      }

      id = R.id.book_content_before_off_price;
      TextView bookContentBeforeOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (bookContentBeforeOffPrice == null) {
        break missingId;
      }

      id = R.id.book_content_callToAction;
      TextView bookContentCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (bookContentCallToAction == null) {
        break missingId;
      }

      id = R.id.book_content_cover;
      BookCoverImageView bookContentCover = ViewBindings.findChildViewById(rootView, id);
      if (bookContentCover == null) {
        break missingId;
      }

      id = R.id.book_content_des;
      // The variable's type sets the cast, so a view under this ID that is not a
      // MyEllipsizeTextView throws ClassCastException here, not the missing-view exception.
      MyEllipsizeTextView bookContentDes = ViewBindings.findChildViewById(rootView, id);
      if (bookContentDes == null) {
        break missingId;
      }

      id = R.id.book_content_rate_count;
      TextView bookContentRateCount = ViewBindings.findChildViewById(rootView, id);
      if (bookContentRateCount == null) {
        break missingId;
      }

      id = R.id.book_content_rating_bar;
      // Per the imports this RatingBar is ir.zennetro.presentation.views.RatingBar, not
      // android.widget.RatingBar, so the view under this ID must be of that class.
      RatingBar bookContentRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (bookContentRatingBar == null) {
        break missingId;
      }

      id = R.id.book_content_title;
      TextView bookContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookContentTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all eight lookups pass; a root of another type
      // then throws ClassCastException.
      return new ItemContentBookBinding((LinearLayout) rootView, bookContentAutor,
          bookContentBeforeOffPrice, bookContentCallToAction, bookContentCover, bookContentDes,
          bookContentRateCount, bookContentRatingBar, bookContentTitle);
    }
    // Reached only through break; id still holds the first ID that was not found, and its resource
    // name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
