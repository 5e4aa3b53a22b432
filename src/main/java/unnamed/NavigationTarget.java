/*
 * Eight named navigation destinations, including login and logout actions.
 */
package unnamed;

public enum NavigationTarget {
    MAIN,
    CATEGORY,
    PROFILE,
    STORE,
    LOGIN,
    LOGOUT,
    SMART_LOGIN,
    UPDATE_READING_DESK
}
