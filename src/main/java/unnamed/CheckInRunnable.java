/*
 * Packs a CheckInFragment and an action kind into a Runnable that can be posted now and run later.
 */
package unnamed;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

/** CheckInFragment's deferred actions, by kind (see CheckInFragment.runCheckInAction). */
public final class CheckInRunnable implements Runnable {
    public final CheckInFragment fragment;
    public final int kind;

    public CheckInRunnable(CheckInFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The kind picks which action runCheckInAction performs.
        CheckInFragment.runCheckInAction(fragment, kind);
    }
}
