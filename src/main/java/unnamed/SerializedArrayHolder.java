/*
 * The serialized form of a list, stored as a plain array; on deserialization readResolve replaces
 * this holder with an immutable Guava list copied from the array.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedArrayHolder implements Serializable
{
    public final Object[] elements;

    public SerializedArrayHolder(Object[] elements) {
        this.elements = elements;
    }

    public Object readResolve() {
        return com.google.common.collect.ImmutableList.copyOf(this.elements);
    }

}
