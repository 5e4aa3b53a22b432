package unnamed;

import android.widget.RatingBar;

import ir.zennetro.mybook.fragments.SendCommentFragment;

/** Keeps the older comment screen's rate in step with its rating bar. */
public final class SendCommentRatingListener implements RatingBar.OnRatingBarChangeListener {
    private final SendCommentFragment fragment;

    public SendCommentRatingListener(SendCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        fragment.rate = rating;
    }
}
