/*
 * Declares an abstract subclass of com.google.common.collect.a that adds no members of its own.
 */
package unnamed;

public abstract class AbstractFixedCollection extends com.google.common.collect.a {
}
