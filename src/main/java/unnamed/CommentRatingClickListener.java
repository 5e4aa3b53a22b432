/*
 * Forwards a click to one of four static handlers on CommentRatingFragment, chosen by the mode
 * fixed at construction, passing along the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.comments.fragments.CommentRatingFragment;

public final class CommentRatingClickListener implements View.OnClickListener {

    public final int mode;
    public final CommentRatingFragment fragment;

    public CommentRatingClickListener(CommentRatingFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                CommentRatingFragment.onFirstActionClick(this.fragment, it);
                return;
            case 1:
                CommentRatingFragment.onSecondActionClick(this.fragment, it);
                return;
            case 2:
                CommentRatingFragment.onThirdActionClick(this.fragment, it);
                return;
            // Any mode other than 0, 1 or 2, negatives included, goes to onOtherActionClick.
            default:
                CommentRatingFragment.onOtherActionClick(this.fragment, it);
                return;
        }
    }
}
