package unnamed;

/** A banner image of a server-configured section (width:height ratio), optionally clickable. */
public class ImageRow extends ProfileRow {
    public final String imageUrl;
    public final float ratio;
    public final String link;
    public final Destination action;

    public ImageRow(String imageUrl, float ratio, String link, Destination action) {
        super(ProfileItemType.BANNER, NavigationType.IMAGE);
        this.imageUrl = imageUrl;
        this.ratio = ratio > 0 ? ratio : 3f;
        this.link = link;
        this.action = action;
    }
}
