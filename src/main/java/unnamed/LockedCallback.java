package unnamed;

public final class LockedCallback implements Listener {
    public final RequestManager lock;
    public final FilterState callback;

    public LockedCallback(RequestManager requestManager, FilterState filterState) {
        this.lock = requestManager;
        this.callback = filterState;
    }

    @Override
    public final void onChanged(boolean z) {
        // Refreshes only on a true change, holding the RequestManager's monitor so the refresh
        // cannot interleave with other code locked on it.
        if (z) {
            synchronized (this.lock) {
                this.callback.refresh();
            }
        }
    }
}
