/*
 * Forwards to Activity.isLaunchedFromBubble; @DoNotInline keeps this call in its own method
 * instead of inlined into callers.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class BubbleCompat {

    @DoNotInline
    public static boolean isLaunchedFromBubble(@NonNull Activity activity) {
        return activity.isLaunchedFromBubble();
    }

}
