/*
 * Gives the two inclusive bounds of a range of Comparable values.
 */
package unnamed;

public interface ComparableClosedRange {
    public Comparable getStart();

    public Comparable getEndInclusive();
}
