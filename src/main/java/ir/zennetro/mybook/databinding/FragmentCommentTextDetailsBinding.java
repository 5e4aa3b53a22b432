/*
 * Binds the fragment_comment_text_details layout to typed view references. inflate builds the view
 * tree, can add it to a parent, and then hands the root to bind. bind looks up each child by id
 * and passes every result to the private constructor. The root must be a ConstraintLayout, and it
 * serves both as the value of getRoot and as clCommentTextDetailsFragmentRoot. Every view field
 * except clRateDetailsHeaderContainer is required, so bind throws a NullPointerException naming
 * the first missing id instead of returning a half-filled binding.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;
import ir.zennetro.presentation.views.PrivazoRateBar;

public final class FragmentCommentTextDetailsBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which the ViewBinding interface
   * requires; it holds the same object as clCommentTextDetailsFragmentRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCommentHintClose;

  @NonNull
  public final ConstraintLayout clCommentTextDetailsFragmentRoot;

  /**
   * The only view field that may be null: bind looks it up but never checks the result, so any
   * code using it must test for null first, unlike every other view field here.
   */
  @Nullable
  public final ConstraintLayout clRateDetailsHeaderContainer;

  @NonNull
  public final PrivazoRateBar commentRatingRatebar;

  @NonNull
  public final MaterialCardView cvSubmitComment;

  @NonNull
  public final AppCompatEditText edtCommentText;

  @NonNull
  public final AppCompatImageView imgCommentDetailsBackButton;

  @NonNull
  public final BookCoverImageView imgCommentDetailsBookCover;

  @NonNull
  public final AppCompatImageView imgCommentDetailsRecommendIcon;

  @NonNull
  public final AppCompatImageView imgHintInfoIcon;

  @NonNull
  public final ExpandableLayout properReviewExpandableContainer;

  @NonNull
  public final AppCompatTextView txtCommentDetailTitle;

  @NonNull
  public final AppCompatTextView txtCommentDetailsRecommend;

  @NonNull
  public final AppCompatTextView txtCommentHintText;

  @NonNull
  public final AppCompatTextView txtNextButtonText;

  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this, and only after every required view has been found; the constructor
   * itself checks nothing and just stores what it is given.
   */
  private FragmentCommentTextDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCommentHintClose,
      @NonNull ConstraintLayout clCommentTextDetailsFragmentRoot,
      @Nullable ConstraintLayout clRateDetailsHeaderContainer,
      @NonNull PrivazoRateBar commentRatingRatebar, @NonNull MaterialCardView cvSubmitComment,
      @NonNull AppCompatEditText edtCommentText,
      @NonNull AppCompatImageView imgCommentDetailsBackButton,
      @NonNull BookCoverImageView imgCommentDetailsBookCover,
      @NonNull AppCompatImageView imgCommentDetailsRecommendIcon,
      @NonNull AppCompatImageView imgHintInfoIcon,
      @NonNull ExpandableLayout properReviewExpandableContainer,
      @NonNull AppCompatTextView txtCommentDetailTitle,
      @NonNull AppCompatTextView txtCommentDetailsRecommend,
      @NonNull AppCompatTextView txtCommentHintText, @NonNull AppCompatTextView txtNextButtonText,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnCommentHintClose = btnCommentHintClose;
    this.clCommentTextDetailsFragmentRoot = clCommentTextDetailsFragmentRoot;
    this.clRateDetailsHeaderContainer = clRateDetailsHeaderContainer;
    this.commentRatingRatebar = commentRatingRatebar;
    this.cvSubmitComment = cvSubmitComment;
    this.edtCommentText = edtCommentText;
    this.imgCommentDetailsBackButton = imgCommentDetailsBackButton;
    this.imgCommentDetailsBookCover = imgCommentDetailsBookCover;
    this.imgCommentDetailsRecommendIcon = imgCommentDetailsRecommendIcon;
    this.imgHintInfoIcon = imgHintInfoIcon;
    this.properReviewExpandableContainer = properReviewExpandableContainer;
    this.txtCommentDetailTitle = txtCommentDetailTitle;
    this.txtCommentDetailsRecommend = txtCommentDetailsRecommend;
    this.txtCommentHintText = txtCommentHintText;
    this.txtNextButtonText = txtNextButtonText;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until something later adds it to one.
   */
  @NonNull
  public static FragmentCommentTextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentTextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach forced to false and then calling addView keeps the return value as the
    // layout's own root, while a non-null parent still supplies layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_comment_text_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a view tree that is already inflated; rootView must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentCommentTextDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives failure a single exit: each required lookup that returns null breaks
    // out past the return, and id still holds the id that failed. If both commentRatingRatebar and
    // edtCommentText were missing, the break happens at commentRatingRatebar first, so only that
    // id is reported.
    missingId: {
      id = R.id.btnCommentHintClose;
      // findChildViewById searches the children of rootView and not rootView itself, which is why
      // the root further down is taken by cast instead of by lookup.
      AppCompatImageView btnCommentHintClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCommentHintClose == null) {
        break missingId;
      }

      // The root layout is the fragment's own top container, so it is cast from rootView rather
      // than searched for by id.
      ConstraintLayout clCommentTextDetailsFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.clRateDetailsHeaderContainer;
      // No null check follows, so a missing header container is accepted and passed on as null.
      ConstraintLayout clRateDetailsHeaderContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.commentRatingRatebar;
      PrivazoRateBar commentRatingRatebar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingRatebar == null) {
        break missingId;
      }

      id = R.id.cvSubmitComment;
      MaterialCardView cvSubmitComment = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitComment == null) {
        break missingId;
      }

      id = R.id.edtCommentText;
      AppCompatEditText edtCommentText = ViewBindings.findChildViewById(rootView, id);
      if (edtCommentText == null) {
        break missingId;
      }

      id = R.id.imgCommentDetailsBackButton;
      AppCompatImageView imgCommentDetailsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentDetailsBackButton == null) {
        break missingId;
      }

      id = R.id.imgCommentDetailsBookCover;
      BookCoverImageView imgCommentDetailsBookCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentDetailsBookCover == null) {
        break missingId;
      }

      id = R.id.imgCommentDetailsRecommendIcon;
      AppCompatImageView imgCommentDetailsRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCommentDetailsRecommendIcon == null) {
        break missingId;
      }

      id = R.id.imgHintInfoIcon;
      AppCompatImageView imgHintInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgHintInfoIcon == null) {
        break missingId;
      }

      id = R.id.properReviewExpandableContainer;
      ExpandableLayout properReviewExpandableContainer = ViewBindings.findChildViewById(rootView, id);
      if (properReviewExpandableContainer == null) {
        break missingId;
      }

      id = R.id.txtCommentDetailTitle;
      AppCompatTextView txtCommentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentDetailTitle == null) {
        break missingId;
      }

      id = R.id.txtCommentDetailsRecommend;
      AppCompatTextView txtCommentDetailsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentDetailsRecommend == null) {
        break missingId;
      }

      id = R.id.txtCommentHintText;
      AppCompatTextView txtCommentHintText = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentHintText == null) {
        break missingId;
      }

      id = R.id.txtNextButtonText;
      AppCompatTextView txtNextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (txtNextButtonText == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; rootView is cast again to fill the
      // private root field.
      return new FragmentCommentTextDetailsBinding((ConstraintLayout) rootView, btnCommentHintClose,
          clCommentTextDetailsFragmentRoot, clRateDetailsHeaderContainer, commentRatingRatebar,
          cvSubmitComment, edtCommentText, imgCommentDetailsBackButton, imgCommentDetailsBookCover,
          imgCommentDetailsRecommendIcon, imgHintInfoIcon, properReviewExpandableContainer,
          txtCommentDetailTitle, txtCommentDetailsRecommend, txtCommentHintText, txtNextButtonText,
          viewSeparator);
    }
    // Turns the failing numeric id into its resource name, so the message shows the
    // package:id/entry form, for example for edtCommentText, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames a required view therefore fails here, at bind time, and not
    // later when the view is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
