/*
 * Joins CoroutineScopeOwner and ChannelSink into one type and adds no members.
 */
package unnamed;

public interface CombinedContract extends CoroutineScopeOwner, ChannelSink {
}
