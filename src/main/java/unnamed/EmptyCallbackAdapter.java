/*
 * Subclass of ColdEvent that adds no members; all its behavior is inherited.
 */
package unnamed;

public final class EmptyCallbackAdapter extends ColdEvent {
}
