/*
 * Holds references to the views of the comments header layout. It builds them either by inflating
 * R.layout.layout_top_comments or by binding to an existing root. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and fails on the first one
 * absent. The root LinearLayout is itself exposed as commentHeaderRoot, so getRoot and that field
 * return the same object.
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
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.views.RatingBar;

public final class LayoutTopCommentsBinding implements ViewBinding {

    /**
     * Root of the bound tree, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout commentHeaderRoot;

    @NonNull
    public final LinearLayout commentListRecommendPanel;

    @NonNull
    public final TextView commentListRecommendText;

    @NonNull
    public final TextView commentsRating;

    @NonNull
    public final LinearLayout seeksLayout;

    @NonNull
    public final RatingBar sendCommentRatingBarSmall;

    @NonNull
    public final LinearLayout textLayout;

    @NonNull
    public final TextView totalRatesTextView;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private LayoutTopCommentsBinding(@NonNull LinearLayout rootView,
        @NonNull LinearLayout commentHeaderRoot,
        @NonNull LinearLayout commentListRecommendPanel,
        @NonNull TextView commentListRecommendText, @NonNull TextView commentsRating,
        @NonNull LinearLayout seeksLayout, @NonNull RatingBar sendCommentRatingBarSmall,
        @NonNull LinearLayout textLayout, @NonNull TextView totalRatesTextView) {
        this.rootView = rootView;
        this.commentHeaderRoot = commentHeaderRoot;
        this.commentListRecommendPanel = commentListRecommendPanel;
        this.commentListRecommendText = commentListRecommendText;
        this.commentsRating = commentsRating;
        this.seeksLayout = seeksLayout;
        this.sendCommentRatingBarSmall = sendCommentRatingBarSmall;
        this.textLayout = textLayout;
        this.totalRatesTextView = totalRatesTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's XML layout params are not applied to any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopCommentsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so the inflater can build layout params
        // from it. Adding the root to the parent is then done explicitly, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_top_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopCommentsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // The root itself is this view, so no lookup is needed; the cast requires the layout's
            // root to be a LinearLayout.
            LinearLayout commentHeaderRoot = (LinearLayout) rootView;

            // id is reassigned before each lookup, so when a lookup breaks out it still holds the
            // id that was not found.
            id = R.id.comment_list_recommend_panel;
            LinearLayout commentListRecommendPanel = ViewBindings.findChildViewById(rootView, id);
            if (commentListRecommendPanel == null) {
                break missingId;
            }

            id = R.id.comment_list_recommend_text;
            TextView commentListRecommendText = ViewBindings.findChildViewById(rootView, id);
            if (commentListRecommendText == null) {
                break missingId;
            }

            id = R.id.comments_rating;
            TextView commentsRating = ViewBindings.findChildViewById(rootView, id);
            if (commentsRating == null) {
                break missingId;
            }

            id = R.id.seeks_layout;
            LinearLayout seeksLayout = ViewBindings.findChildViewById(rootView, id);
            if (seeksLayout == null) {
                break missingId;
            }

            id = R.id.send_comment_rating_bar_small;
            RatingBar sendCommentRatingBarSmall = ViewBindings.findChildViewById(rootView, id);
            if (sendCommentRatingBarSmall == null) {
                break missingId;
            }

            id = R.id.text_layout;
            LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
            if (textLayout == null) {
                break missingId;
            }

            id = R.id.total_rates_text_view;
            TextView totalRatesTextView = ViewBindings.findChildViewById(rootView, id);
            if (totalRatesTextView == null) {
                break missingId;
            }

            // Reached only when all seven child lookups have succeeded.
            return new LayoutTopCommentsBinding((LinearLayout) rootView, commentHeaderRoot,
                commentListRecommendPanel, commentListRecommendText, commentsRating, seeksLayout,
                sendCommentRatingBarSmall, textLayout, totalRatesTextView);
        }
        // Reached only through break. The failing id is turned into its package-qualified resource
        // name, for example one ending in id/text_layout, and reported as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
