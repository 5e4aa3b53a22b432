package unnamed;

import android.view.View;

/** A row's button: kind 0 hands the item on as a coupon to copy, kind 1 as a prize to activate. */
public final class InvitationClickListener implements View.OnClickListener {
    public final InvitationListener listener;
    public final InvitationItem item;
    public final int kind;

    public InvitationClickListener(InvitationListener listener, InvitationItem item, int kind) {
        this.listener = listener;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        this.listener.handleItemClick(this.kind == 0 ? new CouponItem(this.item) : new ActivationItem(this.item));
    }
}
