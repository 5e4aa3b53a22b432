/*
 * Reacts to a lost connection by making the given book-list fragment show its no-connection state,
 * through TabBookListFragment.showNoConnection, and then setting that fragment's
 * isNetworkConnected flag to false.
 */
package ir.zennetro.mybook.tablayout;

import ir.zennetro.mybook.R;

import unnamed.TabBookListListener;

public final class TabBookListNoConnectionListener implements TabBookListListener {

    public final TabBookListFragment fragment;

    public TabBookListNoConnectionListener(
            TabBookListFragment tabBookListFragment
    ) {
        this.fragment = tabBookListFragment;
        tabBookListFragment.mActivity.getResources().getDimension(R.dimen.tab_margin);
    }

    @Override
    public final void onDisconnected() {
        TabBookListFragment fragment = this.fragment;
        TabBookListFragment.showNoConnection(fragment);
        fragment.isNetworkConnected = false;
    }
}
