/*
 * Holds a reference to a single sticky-header list view and has no behaviour of its own.
 */
package unnamed;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class StickyHeaderListHolder {
    public final StickyListHeadersListView listView;

    public StickyHeaderListHolder(StickyListHeadersListView listView) {
        this.listView = listView;
    }
}
