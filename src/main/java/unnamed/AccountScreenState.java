package unnamed;

/**
 * Which list an account-tab screen shows: the tab itself (signed in or guest) or one of its
 * sub-screens (InnerAccountFragment).
 */
public enum AccountScreenState {
    LOGGED_IN,
    LOGGED_OUT,
    USER_ACCOUNT,
    SUPPORT,
    NEWSLETTERS,
    MY_ACTIVITIES,
    SETTINGS
}
