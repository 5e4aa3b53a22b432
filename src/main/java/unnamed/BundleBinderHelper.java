/*
 * Static wrappers that read and write an IBinder under a string key in a Bundle. @DoNotInline
 * keeps each platform call in its own method instead of inlining it into callers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.DoNotInline;

public abstract class BundleBinderHelper {
    @DoNotInline
    public static IBinder getBinder(Bundle bundle, String str) {
        return bundle.getBinder(str);
    }

    @DoNotInline
    public static void putBinder(Bundle bundle, String str, IBinder iBinder) {
        bundle.putBinder(str, iBinder);
    }
}
