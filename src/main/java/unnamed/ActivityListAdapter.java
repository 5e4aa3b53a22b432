/*
 * Subclass of ReaderState that builds the reader state from an activity, a list and a type, and
 * keeps the fragment that created it.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public final class ActivityListAdapter extends ReaderState {
    public final PaginatedListFragment fragment;

    public ActivityListAdapter(PaginatedListFragment paginatedListFragment, FragmentActivity fragmentActivity, List list, int type) {
        // The field is set before the superclass constructor runs, so it is already assigned if
        // that constructor calls overridden methods.
        this.fragment = paginatedListFragment;
        super(fragmentActivity, list, type);
    }
}
