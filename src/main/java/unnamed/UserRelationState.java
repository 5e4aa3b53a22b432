/*
 * Mutable holder of two int values and the isFollowing and isNotifEnable flags.
 */
package unnamed;

public final class UserRelationState {
	public int value;
	public boolean isFollowing;
	public boolean isNotifEnable;
	public int property;

	/**
	 * Arguments come in the order value, property, isFollowing, isNotifEnable, which differs from
	 * the field order.
	 */
	public UserRelationState(int value, int property, boolean isFollowing, boolean isNotifEnable) {
		this.value = value;
		this.property = property;
		this.isFollowing = isFollowing;
		this.isNotifEnable = isNotifEnable;
	}
}
