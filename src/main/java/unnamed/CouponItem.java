package unnamed;

/** A tap on a discount row's "copy code": the item whose coupon is copied. */
public final class CouponItem {
    public final InvitationItem invitation;

    public CouponItem(InvitationItem invitation) {
        this.invitation = invitation;
    }
}
