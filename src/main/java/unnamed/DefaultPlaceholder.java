/*
 * Holds one shared instance of an AppUtils subclass, created once when the class initialises.
 */
package unnamed;

public final class DefaultPlaceholder extends AppUtils {
    public static final DefaultPlaceholder INSTANCE;
    static {
            DefaultPlaceholder defaultPlaceholder = new DefaultPlaceholder();
            INSTANCE = defaultPlaceholder;
    }
}
