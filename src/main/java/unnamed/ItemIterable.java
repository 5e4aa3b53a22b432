/*
 * Iterable subtype that adds no members, usable as a marker type.
 */
package unnamed;

public interface ItemIterable<T> extends Iterable<T> {
}
