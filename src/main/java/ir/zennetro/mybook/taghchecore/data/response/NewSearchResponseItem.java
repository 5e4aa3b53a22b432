/*
 * Holds one labelled section of search results: its suggestions, a next cursor and whether more
 * are available.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import java.util.ArrayList;

import unnamed.SearchItem;

public class NewSearchResponseItem implements Search<ArrayList<SearchItem>> {
    public String type;
    public String term;
    public String text;
    public String next;
    public boolean hasMore;
    public ArrayList<SearchItem> suggestions;

    /**
     * Returns suggestions directly, so this may be null when no suggestions were set.
     */
    @Override
    public ArrayList<SearchItem> getData() {
        return suggestions;
    }

    /**
     * Returns SEARCH_LIST, the same as the enclosing response.
     */
    @Override
    public int getType() {
        return SEARCH_LIST;
    }
}
