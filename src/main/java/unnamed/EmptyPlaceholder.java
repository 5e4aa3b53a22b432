/*
 * A final subclass of BaseElement that adds no members.
 */
package unnamed;

public final class EmptyPlaceholder extends BaseElement {
}
