package unnamed;

import android.content.Context;

/**
 * The app-wide screen tracker that the category and profile pages look up when they are shown
 * (one shared instance, made on first use from the application context); the screen events
 * themselves go through the analytics helpers.
 */
public class NativeLibraryLoader {
    private static volatile NativeLibraryLoader instance;

    public final Context context;

    public NativeLibraryLoader() {
        this(null);
    }

    private NativeLibraryLoader(Context context) {
        this.context = context;
    }

    public static NativeLibraryLoader getInstance(Context context) {
        NativeLibraryLoader current = instance;
        if (current == null) {
            synchronized (NativeLibraryLoader.class) {
                current = instance;
                if (current == null) {
                    current = new NativeLibraryLoader(context == null ? null : context.getApplicationContext());
                    instance = current;
                }
            }
        }
        return current;
    }
}
