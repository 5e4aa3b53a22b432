/*
 * Runnable that calls one of two static SearchFragment methods on the stored fragment, chosen by
 * mode.
 */
package unnamed;

import ir.privazo.features.search.main.SearchFragment;

public final class SearchRunnable implements Runnable {
    public final int mode;
    public final SearchFragment fragment;

    public SearchRunnable(SearchFragment searchFragment, int i) {
        this.mode = i;
        this.fragment = searchFragment;

    }

    @Override
    public final void run() {
        // Mode 0 calls showKeyboardNow, and any other value calls onCreateViewPosted.
        switch (mode) {
            case 0:
                SearchFragment.showKeyboardNow(fragment);
                break;

            default:
                SearchFragment.onCreateViewPosted(fragment);
                break;
        }
    }
}
