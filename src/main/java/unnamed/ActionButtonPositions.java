package unnamed;

import android.view.Gravity;

/**
 * Where an older screen's action view sits in the action bar (ActionViewItem.position).
 */
public final class ActionButtonPositions {
    /** The middle of the bar, between its side buttons. */
    public static final int ACTION_BUTTON_MIDDLE = Gravity.CENTER;

    private ActionButtonPositions() {
    }
}
