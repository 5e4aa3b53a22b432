/*
 * Keeps an owner and a position; the owner is also handed to the superclass.
 */
package unnamed;

public final class IndexedWrapper extends ck1 {
    public final int position;
    public final dk1 owner;

    public IndexedWrapper(fk1 owner, int position) {
        super(owner);
        this.position = position;
        this.owner = owner;
    }
}
