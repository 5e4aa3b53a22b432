/*
 * Single-method contract that maps one value to another, usable as a lambda.
 */
package unnamed;

public interface ValueConverter {
    Object convert(Object value);
}
