/*
 * Final subclass of ColdEvent that adds no members or behavior.
 */
package unnamed;

public final class BaseHolder extends ColdEvent {
}
