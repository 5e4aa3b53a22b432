package unnamed;

import android.view.View;

/**
 * The two buttons of an overlay box (store home view type 21, e.g. the genre suggestion): mode 0
 * the ignore button runs the list's ignore action with the pressed button; mode 1 the accept
 * button runs the accept action.
 */
public final class OverlayClickListener implements View.OnClickListener {
    public final ThemedViewHolder2 holder;
    public final CrashTracker actions;
    public final int mode;

    public OverlayClickListener(ThemedViewHolder2 holder, CrashTracker actions, int mode) {
        this.holder = holder;
        this.actions = actions;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            if (actions.ignoreAction != null) {
                actions.ignoreAction.onClick(view);
            }
        } else if (actions.acceptAction != null) {
            actions.acceptAction.run();
        }
    }
}
