package unnamed;

/**
 * Taps on the invitation history's rows: a CouponItem (copy the code), an ActivationItem (activate
 * the prize) or a plain code (request invites).
 */
public interface InvitationListener {
    void handleItemClick(Object clicked);
}
