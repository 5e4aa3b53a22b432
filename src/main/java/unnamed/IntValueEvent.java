/*
 * Event that carries a single immutable int value.
 */
package unnamed;

public final class IntValueEvent extends ColdEvent {
    public final int value;

    public IntValueEvent(int value) {
        super();
        this.value = value;
    }
}
