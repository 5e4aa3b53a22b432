/*
 * Runs one of several fragment actions as a Runnable, chosen by the kind given at construction, so
 * a single class can be posted for different deferred work. Kinds 0, 1 and 2 cast the target to
 * EndlessSpinnerListFragment. Any other kind handles the resume and screen-tracking step of an
 * ActionBarScreen.
 */
package ir.privazo.generics.base;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 2 need the target to be an
     * EndlessSpinnerListFragment, or the cast throws ClassCastException.
     */
    public final int kind;
    public final ActionBarScreen target;

    public FragmentRunnable(ActionBarScreen actionBarScreen, int kind) {
        this.kind = kind;
        this.target = actionBarScreen;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Turns off the pull-to-refresh spinner, but only if it is showing. Kind 2 does the
            // same.
            case 0:
                EndlessSpinnerListFragment endlessSpinnerListFragment = (EndlessSpinnerListFragment) this.target;
                if (endlessSpinnerListFragment.swipeRefreshLayout.isRefreshing()) {
                    endlessSpinnerListFragment.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            case 1:
                ((EndlessSpinnerListFragment) this.target).listView.setSelection(0);
                return;
            case 2:
                EndlessSpinnerListFragment endlessSpinnerListFragment2 = (EndlessSpinnerListFragment) this.target;
                if (endlessSpinnerListFragment2.swipeRefreshLayout.isRefreshing()) {
                    endlessSpinnerListFragment2.swipeRefreshLayout.setRefreshing(false);
                    return;
                }
                return;
            default:
                ActionBarScreen actionBarScreen = this.target;
                // Throws if target is null, before any field is touched.
                Intrinsics.checkNotNullParameter(actionBarScreen, "this$0");
                actionBarScreen.afterResume = true;
                // afterResume is set even when tracking is skipped. The screen view is recorded
                // only if the fragment is both user-visible and attached.
                if (actionBarScreen.getUserVisibleHint() && actionBarScreen.isAdded()) {
                    actionBarScreen.trackScreenView(actionBarScreen.getMActivity());
                    return;
                }
                return;
        }
    }
}
