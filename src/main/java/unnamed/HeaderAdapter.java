package unnamed;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * A list adapter whose rows sit under sticky headers: the sticky list's adapter type
 * (getHeaderView and getHeaderId come from the library interface).
 */
public interface HeaderAdapter extends StickyListHeadersAdapter {
}
