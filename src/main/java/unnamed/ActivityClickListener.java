/*
 * Handles a click for a ContentFragment, with the behaviour chosen by the action number fixed at
 * construction. Action 0 sends a back press to the fragment's host. Any other action first checks
 * the network: if it is up, the fragment refreshes when the user is logged in, or else the host
 * runs a deferred action after login; if it is down, the host shows a network error.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

public final class ActivityClickListener implements View.OnClickListener {

    public final int action;
    public final ContentFragment fragment;

    public ActivityClickListener(ContentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ContentFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int state = ContentFragment.DEFAULT_STATE;
                fragment.host.onBackPressed();
                return;
            }
            default: {
                int state = ContentFragment.DEFAULT_STATE;
                fragment.getClass();
                if (AppUtils.isNetworkAvailable()) {
                    // The deferred action is created before the login check but is only handed on
                    // when the user is not logged in.
                    final DeferredAction deferredAction = new DeferredAction(fragment, 8);
                    if (AppUtils.isUserLoggedIn()) {
                        fragment.refresh(true);
                        return;
                    } else {
                        ((MainActivity) fragment.host).runAfterLogin(deferredAction);
                        return;
                    }
                }
                fragment.host.showNetworkError();
                return;
            }
        }
    }
}
