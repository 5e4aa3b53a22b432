package unnamed;

/** The theme picker row as the settings builder creates it. */
public final class ThemeItem extends ThemeRow {
    public ThemeItem(ProfileItemType key, NavigationType type) {
        super(key);
    }
}
