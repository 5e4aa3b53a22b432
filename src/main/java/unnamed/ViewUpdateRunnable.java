/*
 * Runnable that applies one UI update to a paginated list fragment, chosen by the action code:
 * stop the refresh indicator, select the first row or select the last item.
 */
package unnamed;

public final class ViewUpdateRunnable implements Runnable {
    public final int action;
    public final PaginatedListFragment fragment;

    public ViewUpdateRunnable(PaginatedListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int actionCode = this.action;
        PaginatedListFragment fragment = this.fragment;
        switch (actionCode) {
            case 0:
                // Codes 0 and 2 do the same thing, and setRefreshing(false) is called only while a
                // refresh is showing.
                if (fragment.refreshLayout.isRefreshing())
                    fragment.refreshLayout.setRefreshing(false);
                break;
            case 1:
                fragment.listView.setSelection(0);
                break;
            case 2:
                if (fragment.refreshLayout.isRefreshing())
                    fragment.refreshLayout.setRefreshing(false);
                break;
            default:
                // Any code other than 0 to 2 selects index itemCount - 1. With an empty adapter,
                // that index is -1.
                fragment.listView.setSelection(fragment.adapter.getItemCount() - 1);
                break;
        }
    }
}
