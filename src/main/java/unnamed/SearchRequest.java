package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A search to run: the text query and, from a picked hint, the filters it stands for (each an
 * item: its type 1 category, 2 author, 3 publisher, 4 label, its id and its name). Sent as the
 * body of the search call with the session, the query options and the device id.
 */
public class SearchRequest implements Serializable {
    /** One filter of the search: a category, author, publisher or label. */
    public static class Item implements Serializable {
        public int type;
        public int id;
        public String name;

        public Item(int type, int id, String name) {
            this.type = type;
            this.id = id;
            this.name = name;
        }
    }

    public String session;
    public Object options;
    public String query;
    public String deviceId;
    public ArrayList<Item> items = new ArrayList<>();

    public SearchRequest() {
    }

    public SearchRequest(String session, Object options, String query, String deviceId) {
        this.session = session;
        this.options = options;
        this.query = query;
        this.deviceId = deviceId;
    }

    public void addItem(int type, int id, String name) {
        items.add(new Item(type, id, name));
    }

    /** The title to show for the search: the query, or the name of its first filter. */
    public String getTitle() {
        if (query != null && !query.isEmpty()) {
            return query;
        }
        return items.isEmpty() ? "" : items.get(0).name;
    }
}
