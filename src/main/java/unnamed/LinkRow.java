package unnamed;

/** A centred text link (the "log out" row). */
public final class LinkRow extends ProfileRow {
    public LinkRow(ProfileItemType key) {
        super(key, NavigationType.LINK);
    }
}
