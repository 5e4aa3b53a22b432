/*
 * A Collection that can also expose its elements as a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface Multiset extends Collection {
    Set elementSet();
}
