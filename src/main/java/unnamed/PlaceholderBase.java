/*
 * Abstract class with no members, giving subclasses only a common supertype.
 */
package unnamed;

public abstract class PlaceholderBase {
}
