/*
 * Runs one of two fragment transition calls chosen by a type code: 0 starts the postponed enter
 * transition, and any other value notifies the start-transition listener with false.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTransitionRunnable implements Runnable {
    public final int type;
    public final Fragment fragment;

    public FragmentTransitionRunnable(Fragment fragment, int n) {
        this.type = n;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                this.fragment.startPostponedEnterTransition();
                break;
            }
            default: {
                this.fragment.callStartTransitionListener(false);
            }
        }
    }
}
