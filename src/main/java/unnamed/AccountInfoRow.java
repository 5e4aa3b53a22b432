package unnamed;

/** The header under the tool bar: the signed-in user's card, or the guest's sign-in card. */
public abstract class AccountInfoRow extends ProfileRow {
    protected AccountInfoRow(ProfileItemType key, NavigationType type) {
        super(key, type);
    }
}
