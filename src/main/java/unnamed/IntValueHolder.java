/*
 * Immutable box around a single int, set once in the constructor.
 */
package unnamed;

public final class IntValueHolder {
    public final int value;

    public IntValueHolder(int i) {
        this.value = i;
    }
}
