/*
 * Declares a map in which a key can hold several values; put and remove each act on one key-value
 * pair.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public interface MultiValueMap {

    Collection entries();

    Map asMap();

    Collection get(Object obj);

    boolean put(Object obj, Object obj2);

    boolean remove(Object obj, Object obj2);

    int size();

    Collection values();
}
