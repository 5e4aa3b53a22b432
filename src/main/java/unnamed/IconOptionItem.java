package unnamed;

/**
 * An option row that shows an icon beside its title. OptionsBottomSheetFragment tints the icon
 * with the theme's icon colour.
 */
public class IconOptionItem implements TitledItem {
    public final String title;
    public final int iconResId;

    public IconOptionItem(String title, int iconResId) {
        this.title = title;
        this.iconResId = iconResId;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
