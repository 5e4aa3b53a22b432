/*
 * Binds the item_comment_unsubmitted layout to typed fields: a ConstraintLayout root, two
 * AppCompatImageViews, a BookCoverImageView, a PrivazoRateBar and two AppCompatTextViews. inflate
 * inflates the layout and passes its root to bind, which casts the root first and then finds the
 * six children by ID in a fixed order, giving up at the first one missing. Instances exist only
 * after all of that succeeds, and the fields never change.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.PrivazoRateBar;

public final class ItemCommentUnsubmittedBinding implements ViewBinding {
  /**
   * Holds the same object as clUnsubmittedCommentRoot, since bind fills both from the one root
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUnsubmittedCommentRoot;

  @NonNull
  public final AppCompatImageView imgMyCommentArrow;

  @NonNull
  public final AppCompatImageView imgMyCommentWrite;

  @NonNull
  public final BookCoverImageView imgUnsubmittedCommentBookCover;

  @NonNull
  public final PrivazoRateBar myCommentsRatingBar;

  @NonNull
  public final AppCompatTextView txtMyCommentBookTitle;

  @NonNull
  public final AppCompatTextView txtMyCommentWrite;

  private ItemCommentUnsubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUnsubmittedCommentRoot,
      @NonNull AppCompatImageView imgMyCommentArrow,
      @NonNull AppCompatImageView imgMyCommentWrite,
      @NonNull BookCoverImageView imgUnsubmittedCommentBookCover,
      @NonNull PrivazoRateBar myCommentsRatingBar,
      @NonNull AppCompatTextView txtMyCommentBookTitle,
      @NonNull AppCompatTextView txtMyCommentWrite) {
    this.rootView = rootView;
    this.clUnsubmittedCommentRoot = clUnsubmittedCommentRoot;
    this.imgMyCommentArrow = imgMyCommentArrow;
    this.imgMyCommentWrite = imgMyCommentWrite;
    this.imgUnsubmittedCommentBookCover = imgUnsubmittedCommentBookCover;
    this.myCommentsRatingBar = myCommentsRatingBar;
    this.txtMyCommentBookTitle = txtMyCommentBookTitle;
    this.txtMyCommentWrite = txtMyCommentWrite;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentUnsubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the view is added at most once,
   * here; when attachToParent is true parent must not be null, as addView is called on it.
   */
  @NonNull
  public static ItemCommentUnsubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_unsubmitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a layout with another root type
   * fails with ClassCastException before any missing-ID check. After that, each step stores its ID
   * in id before searching; if only the rating bar is absent, id ends as
   * R.id.my_comments_rating_bar and the two text views are never looked up.
   */
  @NonNull
  public static ItemCommentUnsubmittedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      ConstraintLayout clUnsubmittedCommentRoot = (ConstraintLayout) rootView;

      id = R.id.img_my_comment_arrow;
      AppCompatImageView imgMyCommentArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCommentArrow == null) {
        break missingId;
      }

      id = R.id.img_my_comment_write;
      AppCompatImageView imgMyCommentWrite = ViewBindings.findChildViewById(rootView, id);
      if (imgMyCommentWrite == null) {
        break missingId;
      }

      id = R.id.img_unsubmitted_comment_book_cover;
      // findChildViewById returns the type this variable asks for, so a view under this ID that is
      // not a BookCoverImageView throws ClassCastException on assignment rather than the
      // missing-view exception.
      BookCoverImageView imgUnsubmittedCommentBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imgUnsubmittedCommentBookCover == null) {
        break missingId;
      }

      id = R.id.my_comments_rating_bar;
      PrivazoRateBar myCommentsRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (myCommentsRatingBar == null) {
        break missingId;
      }

      id = R.id.txt_my_comment_book_title;
      AppCompatTextView txtMyCommentBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCommentBookTitle == null) {
        break missingId;
      }

      id = R.id.txt_my_comment_write;
      AppCompatTextView txtMyCommentWrite = ViewBindings.findChildViewById(rootView, id);
      if (txtMyCommentWrite == null) {
        break missingId;
      }

      return new ItemCommentUnsubmittedBinding((ConstraintLayout) rootView, clUnsubmittedCommentRoot,
          imgMyCommentArrow, imgMyCommentWrite, imgUnsubmittedCommentBookCover, myCommentsRatingBar,
          txtMyCommentBookTitle, txtMyCommentWrite);
    }
    // Reached only through break; the message carries the resource name of the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
