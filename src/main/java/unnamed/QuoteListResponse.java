package unnamed;

import java.util.List;

/**
 * One page of quotes (GET quotes, GET me/likes): the quotes, the cursor of the next page and
 * whether there is one; the filter pages (QuoteListFragment type 3) also carry the filters and
 * the one the server selects first.
 */
public final class QuoteListResponse {
    public List<QuoteItem> quotes;
    public String lastId;
    public boolean hasMore;
    public QuoteFilter[] filters;
    public String defaultSelectedFilterId;
}
