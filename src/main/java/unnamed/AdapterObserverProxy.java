/*
 * Forwards every RecyclerView adapter change callback to the owning TabLayoutMediator's
 * populateTabs. That covers whole-data changes, range changes with or without payload, inserts,
 * removes and moves. The tabs are rebuilt as a whole, and the positions and counts passed to the
 * callbacks are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Observer that repopulates its owner on every change of the adapter data.
 */
public final class AdapterObserverProxy extends RecyclerView.AdapterDataObserver {

    public final TabLayoutMediator owner;

    public AdapterObserverProxy(TabLayoutMediator owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        owner.populateTabs();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        owner.populateTabs();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        owner.populateTabs();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        owner.populateTabs();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        owner.populateTabs();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        owner.populateTabs();
    }
}
