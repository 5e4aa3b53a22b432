package unnamed;

/** A banner row (an ImageRow built from a section item). */
public final class BannerRow extends ImageRow {
    public BannerRow(String imageUrl, float ratio, String link, Destination action) {
        super(imageUrl, ratio, link, action);
    }
}
