/*
 * Declares a serializable class with no fields or methods.
 */
package unnamed;

import java.io.Serializable;

public final class EmptySerializable implements Serializable {

}
