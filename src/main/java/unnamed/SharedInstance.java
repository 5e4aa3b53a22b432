/*
 * A DeviceUtils subtype whose shared instance is INSTANCE.
 */
package unnamed;

public final class SharedInstance extends DeviceUtils {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
