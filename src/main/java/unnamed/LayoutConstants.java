package unnamed;

/**
 * Ids the screens give their action-bar views. profileActionId is the user profile's avatar (the
 * id that ProfilePagerFragment.onActionButtonSelected answers by opening the large avatar).
 */
public final class LayoutConstants {
    public static final int profileActionId = 0;

    private LayoutConstants() {
    }
}
