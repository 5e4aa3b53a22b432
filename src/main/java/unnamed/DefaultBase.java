/*
 * Concrete final subclass of ColdEvent that adds no members of its own.
 */
package unnamed;

public final class DefaultBase extends ColdEvent {
}
