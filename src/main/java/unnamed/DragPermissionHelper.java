/*
 * Static wrappers over the Activity drag-and-drop permission request and its release. DoNotInline
 * keeps each platform call in its own method instead of letting it be inlined into callers.
 */
package unnamed;

import android.app.Activity;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.annotation.DoNotInline;

public abstract class DragPermissionHelper {
    @DoNotInline
    public static DragAndDropPermissions requestDragPermissions(Activity activity, DragEvent dragEvent) {
        return activity.requestDragAndDropPermissions(dragEvent);
    }

    @DoNotInline
    public static void releaseDragPermissions(DragAndDropPermissions dragAndDropPermissions) {
        // Releases permissions obtained through requestDragPermissions; a null argument throws.
        dragAndDropPermissions.release();
    }
}
