package unnamed;

import android.content.Context;

import androidx.annotation.DoNotInline;

public abstract class SharedPreferencesCompat {
    @DoNotInline
    public static final boolean deleteSharedPreferences(Context context, String str) {
        Preconditions2.checkNotNullParameter(context, "context");
        Preconditions2.checkNotNullParameter(str, "name");
        return context.deleteSharedPreferences(str);
    }
}
