/*
 * Single-method supplier contract whose get returns an untyped value.
 */
package unnamed;

public interface ValueSource
{

    Object get();
}
