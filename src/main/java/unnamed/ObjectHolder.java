/*
 * Passes a value to ColorSpec's constructor and adds nothing else.
 */
package unnamed;

public final class ObjectHolder extends ColorSpec {

    public ObjectHolder(final Object value) {
        super(value);
    }
}
