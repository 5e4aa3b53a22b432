/*
 * Static forwards to PersistableBundle's putBoolean and putBooleanArray; @DoNotInline asks tools
 * such as R8 to keep each call inside its own method instead of inlining it into callers.
 */
package unnamed;

import android.os.PersistableBundle;

import androidx.annotation.DoNotInline;

public abstract class PersistableBundleCompat {
    @DoNotInline
    public static final void putBoolean(PersistableBundle persistableBundle, String str, boolean z) {
        persistableBundle.putBoolean(str, z);
    }

    @DoNotInline
    public static final void putBooleanArray(PersistableBundle bundle, String key, boolean[] value) {
        bundle.putBooleanArray(key, value);
    }
}
