/*
 * Navigation item for the subscription destination and type, with one fixed resource id passed to
 * NavigationItem and another kept as iconResId.
 */
package unnamed;

public final class SubscriptionDialog extends NavigationItem {
    public final int iconResId;

    public SubscriptionDialog() {
        super(NavigationDestination.SUBSCRIPTION, NavigationType.SUBSCRIPTION, 2131953004);
        this.iconResId = 2131231661;
    }
}
