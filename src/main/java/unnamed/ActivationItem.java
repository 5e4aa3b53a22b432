package unnamed;

/** A tap on a subscription row's activation title: the item to activate after confirmation. */
public final class ActivationItem {
    public final InvitationItem invitation;

    public ActivationItem(InvitationItem invitation) {
        this.invitation = invitation;
    }
}
