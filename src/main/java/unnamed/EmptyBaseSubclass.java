/*
 * A BaseIndexed subclass adding no members; behaviour is inherited.
 */
package unnamed;

public final class EmptyBaseSubclass extends BaseIndexed {
}
