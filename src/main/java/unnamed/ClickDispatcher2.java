/*
 * One click listener type for two holders: the header constructor makes clicks start a
 * subscription purchase, and the review constructor makes them open the write-review action.
 * Whichever constructor runs leaves the other field null.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int clickAction;
    public final ReviewViewHolder target;

    public ClickDispatcher2(ReviewViewHolder target, int clickAction) {
        this.clickAction = clickAction;
        this.target = target;
        this.header = null;
    }

    /** The subscription header's renew link (codes 0 to 2, one per desk state): it starts the subscription purchase. */
    public final SubscriptionInfinityHolder header;

    public ClickDispatcher2(SubscriptionInfinityHolder header, int clickAction) {
        this.clickAction = clickAction;
        this.target = null;
        this.header = header;
    }

    @Override
    public void onClick(View v) {
        // A set header always wins, so clickAction is not consulted on that path.
        if (header != null) {
            header.activity.startSubscription(false, null);
            return;
        }
        // Every clickAction value, 0 included, reaches onWriteReviewClicked.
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
