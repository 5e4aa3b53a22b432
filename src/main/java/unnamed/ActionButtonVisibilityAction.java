package unnamed;

import android.view.View;

/**
 * The start (kind 1) and end (kind 0) actions of MiniPlayerView.animateButtonVisibility: the
 * action button becomes visible before it grows in, and gone after it shrank away.
 */
public final class ActionButtonVisibilityAction implements Runnable {
    private final boolean show;
    private final MiniPlayerView view;
    private final int kind;

    public ActionButtonVisibilityAction(boolean show, MiniPlayerView view, int kind) {
        this.show = show;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            if (show) {
                view.getBinding().actionButton.setVisibility(View.VISIBLE);
            }
        } else if (!show) {
            view.getBinding().actionButton.setVisibility(View.GONE);
        }
    }
}
