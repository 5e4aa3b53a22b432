/*
 * Picks the impl variant by Build.VERSION.SDK_INT at construction: API 26 and up gets
 * TokenImplApi26, 23 to 25 gets TokenImplApi23, and anything older gets TokenImplBase, all with
 * the same three arguments.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public final class SessionHelper {
    public final TokenImplBase impl;
    public static final int VERSION_CODE = 0;

    public SessionHelper(Context context, ComponentName componentName, ConnectionCallback cb) {
        // The 26 test must come first, since every device that passes it would also pass the 23
        // test.
        if (Build.VERSION.SDK_INT >= 26) {
            impl = new TokenImplApi26(context, componentName, cb);
        } else if (Build.VERSION.SDK_INT >= 23) {
            impl = new TokenImplApi23(context, componentName, cb);
        } else {
            impl = new TokenImplBase(context, componentName, cb);
        }
    }
}
