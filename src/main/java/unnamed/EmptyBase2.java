/*
 * Final subclass of ColdEvent that adds no fields or methods.
 */
package unnamed;

public final class EmptyBase2 extends ColdEvent {
}
