package ir.zennetro.mybook.taghchecore.data.netobject;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The filters of a book or comment list, sent to the server as the JSON array of their items
 * (the "filters" query parameter of everyThing and the comment lists).
 */
public class FilterListWrapper implements Serializable {
    public static final long serialVersionUID = 1L;

    /** Filter item type of a free-text search query (the query is the tag). */
    public static final int TYPE_QUERY = 0;

    public ArrayList<FilterItemWrapper> list = new ArrayList<>();

    public FilterListWrapper() {
    }

    public void addItem(int type, int value, String tag) {
        list.add(new FilterItemWrapper(type, value, tag));
    }

    /** Sets the text query, replacing an earlier one. */
    public void addOrUpdateQueryFilter(String query) {
        for (FilterItemWrapper item : list) {
            if (item.type == TYPE_QUERY) {
                item.tag = query;
                return;
            }
        }
        list.add(new FilterItemWrapper(TYPE_QUERY, 0, query));
    }

    public String getFiltersString() {
        return new Gson().toJson(list);
    }
}
