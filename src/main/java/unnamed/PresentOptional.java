/*
 * Holds a value known to be present: getValue returns it and isPresent is always true. equals
 * compares the wrapped references with equals, and only against other PresentOptional instances.
 * hashCode adds a fixed constant to the reference's hash.
 */
package unnamed;

public final class PresentOptional extends DeferredValue {
    public final Object reference;

    /**
     * A null reference makes equals and hashCode throw NullPointerException.
     */
    public PresentOptional(Object reference) {
        this.reference = reference;
    }

    @Override
    public final Object getValue() {
        return reference;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            PresentOptional that = (PresentOptional) obj;
            return this.reference.equals(that.reference);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public final String toString() {
        return "Optional.of(" + reference + ")";
    }
}
