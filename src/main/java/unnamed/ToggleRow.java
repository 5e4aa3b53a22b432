package unnamed;

/** A row with a switch; the host says whether it is on and takes the changes. */
public class ToggleRow extends NavigationItem {
    public final int iconRes;

    public ToggleRow(ProfileItemType key, int titleRes, int iconRes) {
        super(key, NavigationType.TOGGLE, titleRes);
        this.iconRes = iconRes;
    }
}
