package unnamed;

/** A switch row as the section builders create it: (key, title, icon). */
public final class SwitchItem extends ToggleRow {
    public SwitchItem(ProfileItemType key, int titleRes, int iconRes) {
        super(key, titleRes, iconRes);
    }
}
