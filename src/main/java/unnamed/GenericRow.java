package unnamed;

/** A row of a server-configured section: title (HTML), subtitle, image, and where it leads. */
public final class GenericRow extends ProfileRow {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String link;
    public final Destination action;

    public GenericRow(String title, String subtitle, String imageUrl, String link, Destination action) {
        super(ProfileItemType.GENERIC, NavigationType.GENERIC);
        this.title = title == null ? "" : title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.link = link;
        this.action = action;
    }
}
