package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** The items of a store box of generic items (GenericItem rows). */
public class GenericData implements Serializable {
    public ArrayList<GenericItem> items = new ArrayList<>();

    public ArrayList<GenericItem> getItems() {
        return items != null ? items : new ArrayList<>();
    }
}
