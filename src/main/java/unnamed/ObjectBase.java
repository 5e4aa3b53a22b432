/*
 * Abstract class with no members; it only gives subclasses a common supertype.
 */
package unnamed;

public abstract class ObjectBase {
}
