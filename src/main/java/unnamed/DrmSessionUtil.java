/*
 * Swaps one DRM session reference for another by acquiring the new session before releasing the
 * old one.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession;

public abstract class DrmSessionUtil {
    public static void replaceDrmSession(DrmSession oldSession, DrmSession newSession) {
        // The same session passed twice, or two nulls, leaves reference counts untouched.
        if (oldSession == newSession) {
            return;
        }
        if (newSession != null) {
            newSession.acquire(null);
        }
        if (oldSession != null) {
            oldSession.release(null);
        }
    }

    public static boolean shouldKeepSession(DrmSession drmSession) {
        return false;
    }
}
