/*
 * Immutable holder that passes one int through Java serialization.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableInt implements Serializable {

    public final int value;

    public SerializableInt(int value) {
        this.value = value;
    }
}
