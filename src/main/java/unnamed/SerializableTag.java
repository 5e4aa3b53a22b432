/*
 * Marker interface with no members; implementing it makes a type Serializable under this shared
 * name.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableTag extends Serializable {
}
