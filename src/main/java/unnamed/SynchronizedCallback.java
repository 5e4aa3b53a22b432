/*
 * Change listener that, on a true notification, updates a StateHolder while holding the
 * BitmapRecycler's monitor. The update therefore cannot run at the same time as other code
 * synchronized on that recycler. False notifications are ignored.
 */
package unnamed;

public final class SynchronizedCallback implements ChangeListener {
    public final BitmapRecycler lock;
    public final StateHolder state;

    public SynchronizedCallback(BitmapRecycler bitmapRecycler, StateHolder stateHolder) {
        this.lock = bitmapRecycler;
        this.state = stateHolder;
    }

    @Override // unnamed.ChangeListener
    public final void onChanged(boolean z) {
        if (z) {
            BitmapRecycler bitmapRecycler = this.lock;
            synchronized (bitmapRecycler) {
                this.state.update();
            }
        }
    }
}
