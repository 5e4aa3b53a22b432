/*
 * Immutable wrapper around a string; its equality, hash and text form all come from that string.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object object) {
        // The value must be non-null, because equals and hashCode call methods on it directly.
        if (object instanceof StringHeaderFactory that) {
            return this.value.equals(that.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as StringHeaderFactory{value='…'}.
        return MessageFormatter.concat(new StringBuilder("StringHeaderFactory{value='"), this.value, "'}");
    }
}
