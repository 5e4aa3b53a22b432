package unnamed;

/**
 * One row of the new-features dialog: type 0 a version header, type 1 a feature of that version.
 */
public final class FeatureItem {
    public final int type;
    public final String text;

    public FeatureItem(int type, String text) {
        this.type = type;
        this.text = text;
    }
}
