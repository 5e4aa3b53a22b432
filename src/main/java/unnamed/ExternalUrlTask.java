/*
 * Runnable that binds a MainActivity and an ExternalUrlFragment to one of three static
 * MainActivity dispatch methods, chosen by kind at construction, so the launch can be posted and
 * run later.
 */
package unnamed;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.ExternalUrlFragment;

public final class ExternalUrlTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final ExternalUrlFragment fragment;

    /**
     * All three fields are final, so the dispatch target and its arguments cannot change once the
     * task has been queued.
     */
    public ExternalUrlTask(MainActivity mainActivity, ExternalUrlFragment externalUrlFragment, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.fragment = externalUrlFragment;
    }

    @Override
    public final void run() {
        // Kind selects the MainActivity entry point, and every value other than 0 and 1 runs
        // dispatchLaunchExternalUrlFragment. Activity and fragment are passed on unchanged.
        switch (this.kind) {
            case 0:
                MainActivity.dispatchLaunchExternalUrl(this.activity, this.fragment);
                return;
            case 1:
                MainActivity.dispatchLaunchExternalUrlPage(this.activity, this.fragment);
                return;
            default:
                MainActivity.dispatchLaunchExternalUrlFragment(this.activity, this.fragment);
                return;
        }
    }
}
