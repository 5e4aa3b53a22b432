package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.SendCommentFragment;

/**
 * The button of the dialog the older comment screen shows when the review has no rating: it takes
 * the user back to the rating bar.
 */
public final class RatingRequiredDialogListener implements View.OnClickListener {
    private final SendCommentFragment fragment;

    public RatingRequiredDialogListener(SendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.sendCommentRatingBar != null) {
            fragment.sendCommentRatingBar.requestFocus();
        }
    }
}
