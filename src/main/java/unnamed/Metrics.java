/*
 * Plain mutable holder for a count, a size and a ratio.
 */
package unnamed;

public final class Metrics {

    public int count;

    public int size;

    public float ratio;

}
