/*
 * Funnels every adapter change notification into the single abstract onChanged: range changes with
 * or without payload, insertions, moves and removals alike, dropping their positions and counts.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeForwardingObserver extends RecyclerView.AdapterDataObserver {
    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    /**
     * Subclasses get one callback for any change, so they must refresh their whole state rather
     * than a range.
     */
    @Override
    public abstract void onChanged();
}
