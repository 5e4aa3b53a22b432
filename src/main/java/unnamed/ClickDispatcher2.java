package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int clickAction;
    public final ReviewViewHolder target;

    public ClickDispatcher2(ReviewViewHolder target, int clickAction) {
        this.clickAction = clickAction;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Both action 0 and any other action call onWriteReviewClicked.
        switch (clickAction) {
            case 0:
                target.onWriteReviewClicked();
                return;
            default:
                target.onWriteReviewClicked();
                return;
        }
    }
}
