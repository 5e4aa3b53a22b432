package unnamed;

/**
 * Small helpers of the store home adapter (BoxAdapter): the current theme and a null-safe
 * equality.
 */
public final class AppIntrinsics {
    private AppIntrinsics() {
    }

    public static ThemeResourceProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
