/*
 * Empty final class, so its instances carry no state or behavior.
 */
package unnamed;

public final class EmptyHolder2
{
}
