/*
 * Groups search results into labelled sections and exposes them through Search as a list type.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import java.util.ArrayList;

public class NewSearchResponse implements Search<ArrayList<NewSearchResponseItem>> {
    public ArrayList<NewSearchResponseItem> labels = new ArrayList<NewSearchResponseItem>();
    public int defaultIndex;

    /**
     * Returns the live list, not a copy. The initializer means it is non-null unless something
     * reassigns it.
     */
    @Override
    public ArrayList<NewSearchResponseItem> getData() {
        return labels;
    }

    /**
     * Always reports SEARCH_LIST.
     */
    @Override
    public int getType() {
        return SEARCH_LIST;
    }
}
