/*
 * Drawable container state that maps state sets to child indices.
 */
package unnamed;

import android.content.res.Resources;
import android.util.StateSet;

public abstract class StateListState extends DrawableContainerState {
    public int[][] stateSets;

    /**
     * Searches the first childCount entries in order and returns the first match, so order
     * matters; -1 means no set matches. stateSets must hold at least childCount entries.
     */
    public final int findStateIndex(int[] states) {
        int[][] sets = this.stateSets;
        int stateCount = this.childCount;
        for (int index = 0; index < stateCount; index++) {
            if (StateSet.stateSetMatches(sets[index], states)) {
                return index;
            }
        }
        return -1;
    }

    public StateListState(DrawableContainerState drawableState, ContainerDrawable constantState, Resources resources) {
        super(drawableState, constantState, resources);
    }
}
