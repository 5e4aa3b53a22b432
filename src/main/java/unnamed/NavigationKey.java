/*
 * A navigation entry of type NAV that adds title and icon resource ids, a badge flag and a badge
 * count to NavigationItem.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationKey extends NavigationItem {
    public final boolean showBadge;
    public final int iconResId;
    public final int badgeCount;
    public final int titleResId;

    /**
     * The second argument goes to the superclass along with the destination; the null check on the
     * destination runs only after the super call.
     */
    public NavigationKey(NavigationDestination navigationDestination, int i, int i2, int i3, boolean z, int i4) {
        super(navigationDestination, NavigationType.NAV, i);
        Intrinsics.checkNotNullParameter(navigationDestination, "key");
        this.titleResId = i2;
        this.iconResId = i3;
        this.showBadge = z;
        this.badgeCount = i4;
    }
}
