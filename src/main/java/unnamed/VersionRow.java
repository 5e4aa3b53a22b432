package unnamed;

/** The list's last row: the app version and the Twitter, Instagram and Telegram buttons. */
public final class VersionRow extends ProfileRow {
    public VersionRow() {
        super(ProfileItemType.SOCIAL, NavigationType.SOCIAL);
    }
}
