/*
 * Holds mutable scroll fields for a RecyclerView: an animation flag and pending, start and end
 * positions.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollState {
    public RecyclerView recycler;
    public boolean isAnimating;
    public int pendingPosition;
    public int startPosition;
    public int endPosition;
}
