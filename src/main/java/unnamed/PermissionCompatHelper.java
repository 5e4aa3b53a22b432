/*
 * Static wrappers around three platform calls: signalling that shared elements are ready,
 * requesting permissions, and asking whether to show a permission rationale. DoNotInline keeps
 * each call in its own method, so the platform reference is not inlined into callers.
 */
package unnamed;

import android.app.Activity;
import android.app.SharedElementCallback;

import androidx.annotation.DoNotInline;

public abstract class PermissionCompatHelper {
    @DoNotInline
    public static void notifySharedElementsReady(Object obj) {
        ((SharedElementCallback.OnSharedElementsReadyListener) obj).onSharedElementsReady();
    }

    @DoNotInline
    public static void requestPermissions(Activity activity, String[] strArr, int i) {
        activity.requestPermissions(strArr, i);
    }

    @DoNotInline
    public static boolean shouldShowPermissionRationale(Activity activity, String str) {
        return activity.shouldShowRequestPermissionRationale(str);
    }
}
