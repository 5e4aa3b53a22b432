package unnamed;

/** A navigation row as the section builders create it: (key, title, icon, value icon, highlighted, value colour). */
public final class ProfileListItem extends NavRow {
    public ProfileListItem(ProfileItemType key, int titleRes, int iconRes, int valueIconRes, boolean highlighted, int valueColorRes) {
        super(key, titleRes, iconRes, valueIconRes, highlighted, valueColorRes);
    }
}
