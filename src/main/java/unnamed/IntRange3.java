/*
 * Holds two bounds and rejects a lower bound greater than the upper one; equal bounds are
 * accepted.
 */
package unnamed;

public final class IntRange3 {
    public final Integer lower;
    public final Integer upper;

    public IntRange3(Integer _lower, Integer _upper) {
        lower = _lower;
        upper = _upper;
        // A null bound makes compareTo throw NullPointerException here.
        if (_lower.compareTo(_upper) > 0) {
            throw new IllegalArgumentException("lower must be less than or equal to upper");
        }
    }
}
