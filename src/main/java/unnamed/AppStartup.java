package unnamed;

/**
 * What MainActivity sets up once its base has been created: the saved theme is read, so the
 * screens built next are painted with it.
 */
public final class AppStartup {
    private AppStartup() {
    }

    public static void init() {
        ThemeManager.initTheme();
    }
}
