package unnamed;

import android.view.View;

/**
 * The two answers of a store overlay box (BoxAdapter's view type 21): ignoreAction for the
 * dismiss button, acceptAction for the accept button (OverlayClickListener runs them).
 */
public final class CrashTracker {
    public final View.OnClickListener ignoreAction;
    public final Runnable acceptAction;

    public CrashTracker(View.OnClickListener ignoreAction, Runnable acceptAction) {
        this.ignoreAction = ignoreAction;
        this.acceptAction = acceptAction;
    }
}
