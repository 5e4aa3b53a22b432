package unnamed;

/** The buttons of the account tab's tool bar and header. */
public enum HeaderAction {
    SUPPORT,
    NOTIFICATION,
    ACCOUNT,
    AVATAR_PICKER,
    GIFT_CODE,
    WALLET_CHARGE,
    LOGIN,
    REGISTER
}
