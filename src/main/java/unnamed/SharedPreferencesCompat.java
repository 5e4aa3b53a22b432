/*
 * Deletes a named shared preferences file through the context and returns the platform's boolean
 * result. A null context or name fails the parameter checks first.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.DoNotInline;

import kotlin.jvm.internal.Intrinsics;

public abstract class SharedPreferencesCompat {
    @DoNotInline
    public static final boolean deleteSharedPreferences(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "name");
        return context.deleteSharedPreferences(str);
    }
}
