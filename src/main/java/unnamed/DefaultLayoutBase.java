/*
 * Single shared DeviceUtils subclass instance, reached through INSTANCE.
 */
package unnamed;

public final class DefaultLayoutBase extends DeviceUtils {

    public static final DefaultLayoutBase INSTANCE = new DefaultLayoutBase();

}
