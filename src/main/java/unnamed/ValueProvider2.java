/*
 * An object that yields a value and can be reset.
 */
package unnamed;

public interface ValueProvider2 {
    void reset();

    Object value();
}
