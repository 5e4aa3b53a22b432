/*
 * Singleton whose icon resource is always the poor-network drawable.
 */
package unnamed;

public final class IconResourceProvider extends AppConstants {
    public static final IconResourceProvider INSTANCE = new IconResourceProvider();

    @Override
    public final int getIconRes() {
        return R.drawable.ic_poor_network;
    }
}
