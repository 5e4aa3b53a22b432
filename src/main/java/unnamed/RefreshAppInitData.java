package unnamed;

/**
 * A task posted to the main thread; kind tells what it runs on its owner. Kind 22: the endless
 * list adapter (LoadMoreAdapter) asks its data provider for the next page.
 */
public final class RefreshAppInitData implements Runnable {
    public final Object owner;
    public final int kind;

    public RefreshAppInitData(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 22) {
            ((LoadMoreAdapter) owner).dataProvider.loadMore();
        }
    }
}
