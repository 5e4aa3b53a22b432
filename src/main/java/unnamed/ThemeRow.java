package unnamed;

/** The theme picker row (a ThemeLayout the host binds). */
public class ThemeRow extends ProfileRow {
    public ThemeRow(ProfileItemType key) {
        super(key, NavigationType.THEME);
    }
}
