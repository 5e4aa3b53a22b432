/*
 * A marker interface with no members, returned by SendChannel.getOnSend.
 */
package unnamed;

public interface SelectClause {
}
