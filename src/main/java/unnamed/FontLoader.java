package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The reader's fonts by name: the bundled fonts/<name>.ttf (loaded once, TypefaceCache), else the
 * system family of that name.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface load(Context context, String name) {
        try {
            return TypefaceCache.loadTypeface(context, name);
        } catch (RuntimeException notBundled) {
            // createFromAsset throws for a font that is not among the assets.
            return Typeface.create(name, Typeface.NORMAL);
        }
    }

    public static Typeface getTypeface(Context context, String name) {
        return load(context, name);
    }

    public static Typeface loadTypeface(Context context, String name) {
        return load(context, name);
    }
}
