/*
 * Creates the list on first read, so getItems never returns null, even when deserialized data
 * carries no items.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The shortcuts payload of a box (type 6).
 */
public class ShortcutList implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<Shortcut> items;

    public ArrayList<Shortcut> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }
}
