package unnamed;

/** The signed-in user's card (avatar, name, phone or e-mail, credit; gift code and charge). */
public final class HeaderRow extends AccountInfoRow {
    public HeaderRow() {
        super(ProfileItemType.ACCOUNT_HEADER, NavigationType.HEADER);
    }
}
