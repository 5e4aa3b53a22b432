/*
 * Holds fourteen views of the comment-writing content as final fields, and the constructor is the
 * only way they are filled. Nothing here inflates or looks up views, so the fragment must find
 * each view itself and pass it in the declared order. getRoot hands back the constraint layout
 * given as the first argument.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import ir.zennetro.presentation.BookCoverImageView;
import ir.zennetro.presentation.components.expandableLayout.ExpandableLayout;
import ir.zennetro.presentation.views.PrivazoRateBar;

/**
 * The content of CommentTextDetailsFragment (R.layout.comment_content), built by the fragment from
 * the views it looks up: the book, its rate and recommendation, the hint and the comment's text.
 */
public final class CommentContentBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView hintCollapseButton;
    public final PrivazoRateBar ratingBar;
    public final MaterialCardView submitButton;
    public final AppCompatEditText commentEditText;
    public final AppCompatImageView backButton;
    public final BookCoverImageView bookCover;
    public final AppCompatImageView statusIcon;
    public final AppCompatImageView hintInfoIcon;
    public final ExpandableLayout hintExpandable;
    public final AppCompatTextView bookNameText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView subtitleText;
    public final View dividerView;

    /**
     * The arguments are positional, and several share a type: four AppCompatImageView and three
     * AppCompatTextView. Swapping two arguments of the same type still compiles but binds the
     * wrong view, so callers must keep this exact order.
     */
    public CommentContentBinding(ConstraintLayout contentLayout, AppCompatImageView hintCollapseButton,
                                 PrivazoRateBar ratingBar, MaterialCardView submitButton,
                                 AppCompatEditText commentEditText, AppCompatImageView backButton,
                                 BookCoverImageView bookCover, AppCompatImageView statusIcon,
                                 AppCompatImageView hintInfoIcon, ExpandableLayout hintExpandable,
                                 AppCompatTextView bookNameText, AppCompatTextView statusText,
                                 AppCompatTextView subtitleText, View dividerView) {
        // Each assignment is made without a null check. A view the fragment failed to find stays
        // null here and fails only when it is first used.
        this.contentLayout = contentLayout;
        this.hintCollapseButton = hintCollapseButton;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.commentEditText = commentEditText;
        this.backButton = backButton;
        this.bookCover = bookCover;
        this.statusIcon = statusIcon;
        this.hintInfoIcon = hintInfoIcon;
        this.hintExpandable = hintExpandable;
        this.bookNameText = bookNameText;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // This is the same instance passed in as contentLayout, so getRoot and that field can be
        // used interchangeably.
        return contentLayout;
    }
}
