/*
 * Declares one test of whether an int value falls in range.
 */
package unnamed;

public interface RangeChecker {
    boolean isInRange(int i);
}
