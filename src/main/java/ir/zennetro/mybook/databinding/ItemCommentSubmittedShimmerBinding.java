/*
 * Binds the item_comment_submitted_shimmer layout, whose root is a FrameLayout, to typed final
 * fields. Both inflate overloads end in bind, which looks up two Guidelines and four
 * AppCompatTextViews by ID under the root, in a fixed order, and stops at the first one missing.
 * Only bind calls the private constructor, so every instance holds all six children plus the root,
 * and no field changes afterwards.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class ItemCommentSubmittedShimmerBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Guideline glVerticalLeftMargin20;

  @NonNull
  public final Guideline glVerticalRightMargin20;

  @NonNull
  public final AppCompatTextView viewSubmittedCommentBookCoverShimmer;

  @NonNull
  public final AppCompatTextView viewSubmittedCommentSubtitleShimmer;

  @NonNull
  public final AppCompatTextView viewSubmittedCommentTextShimmer;

  @NonNull
  public final AppCompatTextView viewSubmittedCommentTitleShimmer;

  private ItemCommentSubmittedShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline glVerticalLeftMargin20, @NonNull Guideline glVerticalRightMargin20,
      @NonNull AppCompatTextView viewSubmittedCommentBookCoverShimmer,
      @NonNull AppCompatTextView viewSubmittedCommentSubtitleShimmer,
      @NonNull AppCompatTextView viewSubmittedCommentTextShimmer,
      @NonNull AppCompatTextView viewSubmittedCommentTitleShimmer) {
    this.rootView = rootView;
    this.glVerticalLeftMargin20 = glVerticalLeftMargin20;
    this.glVerticalRightMargin20 = glVerticalRightMargin20;
    this.viewSubmittedCommentBookCoverShimmer = viewSubmittedCommentBookCoverShimmer;
    this.viewSubmittedCommentSubtitleShimmer = viewSubmittedCommentSubtitleShimmer;
    this.viewSubmittedCommentTextShimmer = viewSubmittedCommentTextShimmer;
    this.viewSubmittedCommentTitleShimmer = viewSubmittedCommentTitleShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout parameters from a parent, and
   * nothing is attached.
   */
  @NonNull
  public static ItemCommentSubmittedShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with attachToRoot false, so the root takes layout
   * parameters from it and the returned view is the layout's own root, not the parent. It is added
   * here only when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ItemCommentSubmittedShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_submitted_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before searching, so a null result breaks out of the labelled block with id
   * naming that view. For example, if the left guideline is found but the right one is not, id is
   * R.id.gl_vertical_right_margin_20 and the four text views are never searched.
   */
  @NonNull
  public static ItemCommentSubmittedShimmerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.gl_vertical_left_margin_20;
      Guideline glVerticalLeftMargin20 = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalLeftMargin20 == null) {
        break missingId;
      }

      id = R.id.gl_vertical_right_margin_20;
      Guideline glVerticalRightMargin20 = ViewBindings.findChildViewById(rootView, id);
      if (glVerticalRightMargin20 == null) {
        break missingId;
      }

      id = R.id.view_submitted_comment_book_cover_shimmer;
      AppCompatTextView viewSubmittedCommentBookCoverShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmittedCommentBookCoverShimmer == null) {
        break missingId;
      }

      id = R.id.view_submitted_comment_subtitle_shimmer;
      AppCompatTextView viewSubmittedCommentSubtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmittedCommentSubtitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_submitted_comment_text_shimmer;
      AppCompatTextView viewSubmittedCommentTextShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmittedCommentTextShimmer == null) {
        break missingId;
      }

      id = R.id.view_submitted_comment_title_shimmer;
      AppCompatTextView viewSubmittedCommentTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmittedCommentTitleShimmer == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; another root type throws ClassCastException
      // here, after every lookup has passed.
      return new ItemCommentSubmittedShimmerBinding((FrameLayout) rootView, glVerticalLeftMargin20,
          glVerticalRightMargin20, viewSubmittedCommentBookCoverShimmer,
          viewSubmittedCommentSubtitleShimmer, viewSubmittedCommentTextShimmer,
          viewSubmittedCommentTitleShimmer);
    }
    // Reached only through break; getResourceName turns the numeric ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
