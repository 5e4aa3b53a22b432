/*
 * Binds the views of the fragment_comment_rating layout through id lookups under androidx view
 * binding, with no data binding rebind cycle. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind resolves each child one at a time and either builds
 * the holder from all of them or throws, naming the first id it did not find. Every lookup is
 * required except gl_hor_70, which may be absent and is then stored as null.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.PrivazoRateBar;

public final class FragmentCommentRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root itself into this field
   * instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout clCommentRatingFragmentRoot;

  @NonNull
  public final BookCoverImageView commentRatingBookCover;

  @NonNull
  public final PrivazoRateBar commentRatingRatebar;

  @NonNull
  public final TextView commentRatingSubtitle;

  @NonNull
  public final TextView commentRatingTitle;

  @NonNull
  public final MaterialCardView cvSubmitComment;

  @NonNull
  public final MaterialCardView cvSuggestNo;

  @NonNull
  public final MaterialCardView cvSuggestNotSure;

  @NonNull
  public final MaterialCardView cvSuggestYes;

  /**
   * The only nullable view: bind never checks it, so code that uses it must handle null when the
   * inflated layout lacks gl_hor_70.
   */
  @Nullable
  public final Guideline glHor70;

  @NonNull
  public final Guideline glVer10;

  @NonNull
  public final Guideline glVer90;

  @NonNull
  public final AppCompatImageView imgNextButtonArrow;

  @NonNull
  public final AppCompatImageView imgRatingBookBackButton;

  @NonNull
  public final LinearLayoutCompat llNextButtonContainer;

  @NonNull
  public final LinearLayoutCompat llSuggestionContainer;

  @NonNull
  public final TextView txtCommentRatingSuggestToOthers;

  @NonNull
  public final AppCompatTextView txtNextButtonText;

  @NonNull
  public final AppCompatTextView txtSuggestNo;

  @NonNull
  public final AppCompatTextView txtSuggestNotSure;

  @NonNull
  public final AppCompatTextView txtSuggestYes;

  private FragmentCommentRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCommentRatingFragmentRoot,
      @NonNull BookCoverImageView commentRatingBookCover,
      @NonNull PrivazoRateBar commentRatingRatebar, @NonNull TextView commentRatingSubtitle,
      @NonNull TextView commentRatingTitle, @NonNull MaterialCardView cvSubmitComment,
      @NonNull MaterialCardView cvSuggestNo, @NonNull MaterialCardView cvSuggestNotSure,
      @NonNull MaterialCardView cvSuggestYes, @Nullable Guideline glHor70,
      @NonNull Guideline glVer10, @NonNull Guideline glVer90,
      @NonNull AppCompatImageView imgNextButtonArrow,
      @NonNull AppCompatImageView imgRatingBookBackButton,
      @NonNull LinearLayoutCompat llNextButtonContainer,
      @NonNull LinearLayoutCompat llSuggestionContainer,
      @NonNull TextView txtCommentRatingSuggestToOthers,
      @NonNull AppCompatTextView txtNextButtonText, @NonNull AppCompatTextView txtSuggestNo,
      @NonNull AppCompatTextView txtSuggestNotSure, @NonNull AppCompatTextView txtSuggestYes) {
    this.rootView = rootView;
    this.clCommentRatingFragmentRoot = clCommentRatingFragmentRoot;
    this.commentRatingBookCover = commentRatingBookCover;
    this.commentRatingRatebar = commentRatingRatebar;
    this.commentRatingSubtitle = commentRatingSubtitle;
    this.commentRatingTitle = commentRatingTitle;
    this.cvSubmitComment = cvSubmitComment;
    this.cvSuggestNo = cvSuggestNo;
    this.cvSuggestNotSure = cvSuggestNotSure;
    this.cvSuggestYes = cvSuggestYes;
    this.glHor70 = glHor70;
    this.glVer10 = glVer10;
    this.glVer90 = glVer90;
    this.imgNextButtonArrow = imgNextButtonArrow;
    this.imgRatingBookBackButton = imgRatingBookBackButton;
    this.llNextButtonContainer = llNextButtonContainer;
    this.llSuggestionContainer = llSuggestionContainer;
    this.txtCommentRatingSuggestToOthers = txtCommentRatingSuggestToOthers;
    this.txtNextButtonText = txtNextButtonText;
    this.txtSuggestNo = txtSuggestNo;
    this.txtSuggestNotSure = txtSuggestNotSure;
    this.txtSuggestYes = txtSuggestYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the same view held in
    // clCommentRatingFragmentRoot.
    return rootView;
  }

  @NonNull
  public static FragmentCommentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_comment_rating, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentRatingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception below.
    missingId: {
      // The root itself is cast rather than searched for. A root that is not a ConstraintLayout
      // therefore fails here with a ClassCastException before any id check.
      ConstraintLayout clCommentRatingFragmentRoot = (ConstraintLayout) rootView;

      id = R.id.comment_rating_book_cover;
      // findChildViewById searches the root's children by id and yields null when none matches;
      // the check below turns that null into a break.
      BookCoverImageView commentRatingBookCover = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingBookCover == null) {
        break missingId;
      }

      id = R.id.comment_rating_ratebar;
      PrivazoRateBar commentRatingRatebar = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingRatebar == null) {
        break missingId;
      }

      id = R.id.comment_rating_subtitle;
      TextView commentRatingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingSubtitle == null) {
        break missingId;
      }

      id = R.id.comment_rating_title;
      TextView commentRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentRatingTitle == null) {
        break missingId;
      }

      id = R.id.cv_submit_comment;
      MaterialCardView cvSubmitComment = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitComment == null) {
        break missingId;
      }

      id = R.id.cv_suggest_no;
      MaterialCardView cvSuggestNo = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestNo == null) {
        break missingId;
      }

      id = R.id.cv_suggest_not_sure;
      MaterialCardView cvSuggestNotSure = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestNotSure == null) {
        break missingId;
      }

      id = R.id.cv_suggest_yes;
      MaterialCardView cvSuggestYes = ViewBindings.findChildViewById(rootView, id);
      if (cvSuggestYes == null) {
        break missingId;
      }

      id = R.id.gl_hor_70;
      // No null check here: a missing gl_hor_70 leaves glHor70 null and the lookups carry on.
      Guideline glHor70 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.gl_ver_10;
      // Lookups run in a fixed order, so when several views are missing the exception names the
      // first one in this sequence. For example, a layout lacking both gl_ver_10 and gl_ver_90
      // reports gl_ver_10.
      Guideline glVer10 = ViewBindings.findChildViewById(rootView, id);
      if (glVer10 == null) {
        break missingId;
      }

      id = R.id.gl_ver_90;
      Guideline glVer90 = ViewBindings.findChildViewById(rootView, id);
      if (glVer90 == null) {
        break missingId;
      }

      id = R.id.img_next_button_arrow;
      AppCompatImageView imgNextButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgNextButtonArrow == null) {
        break missingId;
      }

      id = R.id.img_rating_book_back_button;
      AppCompatImageView imgRatingBookBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingBookBackButton == null) {
        break missingId;
      }

      id = R.id.ll_next_button_container;
      LinearLayoutCompat llNextButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llNextButtonContainer == null) {
        break missingId;
      }

      id = R.id.ll_suggestion_container;
      LinearLayoutCompat llSuggestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.txt_comment_rating_suggest_to_others;
      TextView txtCommentRatingSuggestToOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentRatingSuggestToOthers == null) {
        break missingId;
      }

      id = R.id.txt_next_button_text;
      // The result is assigned to the declared type, so an id that belongs to an unrelated view
      // class fails with ClassCastException rather than with the missing-view exception.
      AppCompatTextView txtNextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (txtNextButtonText == null) {
        break missingId;
      }

      id = R.id.txt_suggest_no;
      AppCompatTextView txtSuggestNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestNo == null) {
        break missingId;
      }

      id = R.id.txt_suggest_not_sure;
      AppCompatTextView txtSuggestNotSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestNotSure == null) {
        break missingId;
      }

      id = R.id.txt_suggest_yes;
      AppCompatTextView txtSuggestYes = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestYes == null) {
        break missingId;
      }

      // Reached only when every required view was found; the root is passed twice, once as
      // rootView and once as clCommentRatingFragmentRoot.
      return new FragmentCommentRatingBinding((ConstraintLayout) rootView,
          clCommentRatingFragmentRoot, commentRatingBookCover, commentRatingRatebar,
          commentRatingSubtitle, commentRatingTitle, cvSubmitComment, cvSuggestNo, cvSuggestNotSure,
          cvSuggestYes, glHor70, glVer10, glVer90, imgNextButtonArrow, imgRatingBookBackButton,
          llNextButtonContainer, llSuggestionContainer, txtCommentRatingSuggestToOthers,
          txtNextButtonText, txtSuggestNo, txtSuggestNotSure, txtSuggestYes);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when a child view is missing, so a layout variant without one of these ids fails at
    // bind time rather than on later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
