/*
 * Immutable holder for a single int, fixed at construction.
 */
package unnamed;

public final class IndexHolder2 {
    public final int value;

    public IndexHolder2(int i) {
        this.value = i;
    }
}
