/*
 * Wraps Service.stopForeground(int), an API 24 method, in its own non-inlined static method.
 */
package unnamed;

import android.app.Service;

import androidx.annotation.DoNotInline;

public abstract class ServiceForegroundHelper {

    @DoNotInline
    public static void stopForeground(Service service, int flags) {
        service.stopForeground(flags);
    }
}
