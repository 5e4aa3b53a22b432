package unnamed;

/** The guest's card: a banner and the sign-in and sign-up buttons. */
public final class GuestHeaderRow extends AccountInfoRow {
    public GuestHeaderRow() {
        super(ProfileItemType.GUEST_HEADER, NavigationType.GUEST_HEADER);
    }
}
