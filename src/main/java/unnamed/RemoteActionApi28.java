/*
 * Static calls to RemoteAction's icon-visibility setter and getter, which exist from API 28;
 * DoNotInline keeps each call in its own method, out of callers' bodies.
 */
package unnamed;

import android.app.RemoteAction;

import androidx.annotation.DoNotInline;

public abstract class RemoteActionApi28 {
    @DoNotInline
    public static void setShouldShowIcon(RemoteAction remoteAction, boolean shouldShowIcon) {
        remoteAction.setShouldShowIcon(shouldShowIcon);
    }

    @DoNotInline
    public static boolean getShouldShowIcon(RemoteAction remoteAction) {
        return remoteAction.shouldShowIcon();
    }
}
