/*
 * Subclass of yz5 that adds no fields or methods of its own.
 */
package unnamed;

public final class EmptyPlaceholderState extends yz5 {
}
