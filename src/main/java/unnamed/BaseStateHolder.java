/*
 * Abstract subtype of BaseIndexed that adds no members of its own.
 */
package unnamed;

public abstract class BaseStateHolder extends BaseIndexed
{
}
