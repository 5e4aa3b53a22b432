/*
 * Holds two index arrays, positions to remove and positions to add; both start null.
 */
package unnamed;

public final class ListDiff {
    public int[] toRemove;
    public int[] toAdd;
}
