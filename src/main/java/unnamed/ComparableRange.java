/*
 * Interface giving a range's start and inclusive end as Comparable values.
 */
package unnamed;

public interface ComparableRange {
    public Comparable getEndInclusive();

    public Comparable getStart();
}
