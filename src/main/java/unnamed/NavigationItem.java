package unnamed;

/** A row with a title (a string resource): navigation, switch and subscription rows. */
public abstract class NavigationItem extends ProfileRow {
    public final int titleRes;

    protected NavigationItem(ProfileItemType key, NavigationType type, int titleRes) {
        super(key, type);
        this.titleRes = titleRes;
    }
}
