/*
 * Adds one int index to BaseIndexed, fixed at construction.
 */
package unnamed;

public final class IndexHolder extends BaseIndexed {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
