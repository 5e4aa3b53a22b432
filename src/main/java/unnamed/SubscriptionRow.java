package unnamed;

/** The subscription row: its state (active, loading, days left) comes from the host. */
public class SubscriptionRow extends NavigationItem {
    public final int iconRes;

    public SubscriptionRow(int titleRes, int iconRes) {
        super(ProfileItemType.SUBSCRIPTION, NavigationType.SUBSCRIPTION, titleRes);
        this.iconRes = iconRes;
    }
}
