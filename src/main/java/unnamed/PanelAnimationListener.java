package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import ir.zennetro.mybook.tablayout.TabBookListFragment;

/**
 * Ends of the top-panel fades of TabBookListFragment: mode 0 (show) makes the panel visible when
 * the fade starts, mode 1 (hide) removes it when the fade ends.
 */
public final class PanelAnimationListener extends AnimatorListenerAdapter {
    public final TabBookListFragment fragment;
    public final int mode;

    public PanelAnimationListener(TabBookListFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (mode == 0) {
            TabBookListFragment.setPanelVisibility(fragment, View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mode == 1) {
            TabBookListFragment.setPanelVisibility(fragment, View.GONE);
        }
    }
}
