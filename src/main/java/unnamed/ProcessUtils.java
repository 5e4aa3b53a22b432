/*
 * Thin wrapper over android.os.Process.isApplicationUid for checking whether a uid belongs to an
 * application.
 */
package unnamed;

public abstract class ProcessUtils {
    public static boolean isAppUid(int uid) {
        return android.os.Process.isApplicationUid(uid);
    }
}
