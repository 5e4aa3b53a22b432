/*
 * Wraps the platform call that reports whether an accessibility window is in picture-in-picture
 * mode, keeping it out of inlining.
 */
package unnamed;

import android.view.accessibility.AccessibilityWindowInfo;

import androidx.annotation.DoNotInline;

public abstract class AccessibilityWindowHelper {
    @DoNotInline
    public static boolean isPictureInPicture(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.isInPictureInPictureMode();
    }
}
