/*
 * Marker subclass of BaseIndexed with no fields or behavior of its own.
 */
package unnamed;

public final class EmptyEvent extends BaseIndexed {
}
