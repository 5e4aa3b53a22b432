/*
 * Supplies a fixed Rect as a transition's epicenter. Mode 0 returns it unchanged, even when it is
 * null or empty. Any other mode returns it only if it is non-null and non-empty, and returns null
 * otherwise.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    public final int mode;
    public final Rect epicenter;

    public EpicenterRectCallback(int mode, Rect epicenter) {
        super();
        this.mode = mode;
        this.epicenter = epicenter;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (mode) {
            case 0:
                return this.epicenter;
            default:
                // For example, Rect(0, 0, 0, 10) has zero width, so it is empty and mode 1 returns
                // null.
                if (epicenter != null) {
                    if (!epicenter.isEmpty()) {
                        return epicenter;
                    }
                }
                return null;
        }
    }
}
