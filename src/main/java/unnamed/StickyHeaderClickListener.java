/*
 * Toggles a header group on click and then scrolls the list to that group's header. Switch id 0
 * works on a HighlightListAdapter's expanded header ids, and any other value on a
 * PageListAdapter's collapsed groups. In both cases the id is added if missing and removed
 * otherwise, the adapter is notified, and the first matching position is selected.
 */
package unnamed;

import android.view.View;
import android.widget.BaseAdapter;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.util.HashSet;
import java.util.Set;

public final class StickyHeaderClickListener implements View.OnClickListener {
    public final BaseAdapter adapter;
    public final long itemId;
    public final StickyListHeadersListView listView;
    public final int switchId;

    public StickyHeaderClickListener(BaseAdapter baseAdapter, long headerId,
                                     StickyListHeadersListView listView, int switchId) {
        super();
        this.switchId = switchId;
        this.adapter = baseAdapter;
        this.itemId = headerId;
        this.listView = listView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switchId) {
            case 0:
                HighlightListAdapter adapter = (HighlightListAdapter) this.adapter;
                HashSet expandedIds = adapter.expandedHeaderIds;
                long headerId = this.itemId;
                // Set.add returns false when the id is already present, so a single call decides
                // the direction: add when missing, remove when present.
                if (!expandedIds.add(headerId)) {
                    expandedIds.remove(headerId);
                }
                adapter.notifyDataSetChanged();
                // Without a list view the toggle still happens, but nothing scrolls.
                if (this.listView != null) {
                    // Linear search for the first position whose header id matches; none found
                    // gives -1, and the list is left where it is.
                    int i = 0;
                    while (true) {
                        if (i >= adapter.filteredHighlights.size()) {
                            i = -1;
                            break;
                        }
                        if (adapter.getHeaderId(i) == headerId) {
                            break;
                        }
                        ++i;
                    }

                    if (i >= 0) {
                        this.listView.setSelection(i);
                        return;
                    }

                    return;
                }

                return;
            default:
                PageListAdapter pageListAdapter = (PageListAdapter) this.adapter;
                // The id is boxed once as a Long, so the set stores and looks up by value.
                Long longValue = this.itemId;
                Set set = pageListAdapter.collapsedGroups;
                if (!set.add(longValue)) {
                    set.remove(longValue);
                }
                pageListAdapter.notifyDataSetChanged();
                if (this.listView != null) {
                    int i = 0;
                    while (true) {
                        if (i >= pageListAdapter.items.size()) {
                            i = -1;
                            break;
                        }
                        // Only rows of view type 1 are checked, and the Long unboxes for the
                        // comparison, so a match is by value, for example 5 against 5.
                        if (pageListAdapter.getItemViewType(i) == 1) {
                            if (pageListAdapter.getHeaderId(i) == longValue) {
                                break;
                            }
                        }
                        ++i;
                    }
                    if (i >= 0) {
                        this.listView.setSelection(i);
                        return;
                    }

                    return;
                }
        }
    }
}
