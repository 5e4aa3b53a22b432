package ir.privazo.generics.utility;

import android.content.Context;

/**
 * Texts from the app's resources for code that holds no Context, such as view models.
 */
public class StringProvider {
    private final Context context;

    public StringProvider(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }
}
