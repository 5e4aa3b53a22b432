package unnamed;

/**
 * A navigation row: icon, title, an optional value (text the host supplies, with an optional icon
 * and colour), an arrow. A highlighted row shows its value in the title colour.
 */
public class NavRow extends NavigationItem {
    public final int iconRes;
    public final int valueIconRes;
    public final boolean highlighted;
    public final int valueColorRes;

    public NavRow(ProfileItemType key, int titleRes, int iconRes, int valueIconRes, boolean highlighted, int valueColorRes) {
        super(key, NavigationType.NAV, titleRes);
        this.iconRes = iconRes;
        this.valueIconRes = valueIconRes;
        this.highlighted = highlighted;
        this.valueColorRes = valueColorRes;
    }
}
