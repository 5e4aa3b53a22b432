/*
 * Binds the item_comment_unsubmitted_shimmer layout, rooted in a ConstraintLayout, to two
 * Guidelines and three AppCompatTextViews. Both inflate overloads end in bind, which looks the
 * five children up by ID in field order and throws at the first one not found. The guideline IDs
 * have the same names as those bound by ItemCommentSubmittedShimmerBinding; each search runs only
 * under its own root, so the shared names do not clash.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.zennetro.mybook.R;

public final class ItemCommentUnsubmittedShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glVerticalLeftMargin20;

  @NonNull
  public final Guideline glVerticalRightMargin20;

  @NonNull
  public final AppCompatTextView viewUncommentedBookCoverShimmer;

  @NonNull
  public final AppCompatTextView viewUncommentedBookTitleShimmer;

  @NonNull
  public final AppCompatTextView viewUncommentedCoverSubtitleShimmer;

  private ItemCommentUnsubmittedShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glVerticalLeftMargin20, @NonNull Guideline glVerticalRightMargin20,
      @NonNull AppCompatTextView viewUncommentedBookCoverShimmer,
      @NonNull AppCompatTextView viewUncommentedBookTitleShimmer,
      @NonNull AppCompatTextView viewUncommentedCoverSubtitleShimmer) {
    this.rootView = rootView;
    this.glVerticalLeftMargin20 = glVerticalLeftMargin20;
    this.glVerticalRightMargin20 = glVerticalRightMargin20;
    this.viewUncommentedBookCoverShimmer = viewUncommentedBookCoverShimmer;
    this.viewUncommentedBookTitleShimmer = viewUncommentedBookTitleShimmer;
    this.viewUncommentedCoverSubtitleShimmer = viewUncommentedCoverSubtitleShimmer;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout parameters are not taken from any container and nothing
   * is attached.
   */
  @NonNull
  public static ItemCommentUnsubmittedShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false and adding afterwards keeps bind working on the layout's own
   * root, not on parent, which LayoutInflater would return if it attached the view itself.
   */
  @NonNull
  public static ItemCommentUnsubmittedShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_comment_unsubmitted_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each search, so after a break it names the view that was null, and later
   * lookups are skipped; a missing title placeholder, for instance, leaves the subtitle unchecked.
   */
  @NonNull
  public static ItemCommentUnsubmittedShimmerBinding bind(@NonNull View rootView) {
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

      id = R.id.view_uncommented_book_cover_shimmer;
      AppCompatTextView viewUncommentedBookCoverShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewUncommentedBookCoverShimmer == null) {
        break missingId;
      }

      id = R.id.view_uncommented_book_title_shimmer;
      AppCompatTextView viewUncommentedBookTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewUncommentedBookTitleShimmer == null) {
        break missingId;
      }

      id = R.id.view_uncommented_cover_subtitle_shimmer;
      AppCompatTextView viewUncommentedCoverSubtitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (viewUncommentedCoverSubtitleShimmer == null) {
        break missingId;
      }

      // The root cast comes last here, so a layout whose root is not a ConstraintLayout passes
      // every lookup and only then throws ClassCastException.
      return new ItemCommentUnsubmittedShimmerBinding((ConstraintLayout) rootView,
          glVerticalLeftMargin20, glVerticalRightMargin20, viewUncommentedBookCoverShimmer,
          viewUncommentedBookTitleShimmer, viewUncommentedCoverSubtitleShimmer);
    }
    // getResourceName resolves id through the root's Resources, giving a readable name for the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
