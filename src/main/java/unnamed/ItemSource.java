/*
 * Exposes a serializable source object and the item list at an index.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemSource {

    JsonSerializable getSource();

    ArrayList getItemsAt(int index);
}
