/*
 * Forwards each data-change notification to the held adapter by calling its b method with true.
 */
package unnamed;

public final class AdapterDataObserver extends DataObserverBase {
    public final androidx.viewpager2.adapter.c adapter;

    public AdapterDataObserver(androidx.viewpager2.adapter.c adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onChanged() {
        adapter.b(true);
    }
}
