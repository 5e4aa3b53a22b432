package unnamed;

/**
 * The kinds of rows in the account tab's lists. The order is the adapter's view type (ordinal):
 * 0 the tool bar, 1 the signed-in header, 2 the guest header, 3 a navigation row, 4 a switch row,
 * 5 the subscription row, 6 the theme picker, 7 a text link (log out), 8 the social links and the
 * version, 9 a row the server configured, 10 a banner image.
 */
public enum NavigationType {
    HEADER_BAR,
    HEADER,
    GUEST_HEADER,
    NAV,
    TOGGLE,
    SUBSCRIPTION,
    THEME,
    LINK,
    SOCIAL,
    GENERIC,
    IMAGE
}
