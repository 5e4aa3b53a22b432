/*
 * A single shared AppUtils subclass instance, created at class load.
 */
package unnamed;

public final class DefaultSingletonHolder extends AppUtils {
    public static final DefaultSingletonHolder INSTANCE = new DefaultSingletonHolder();
}
