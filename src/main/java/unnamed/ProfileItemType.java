package unnamed;

/** What a row of the account tab stands for (what a click on it opens or toggles). */
public enum ProfileItemType {
    HEADER_BAR,
    ACCOUNT_HEADER,
    GUEST_HEADER,
    SUBSCRIPTION,
    // main list
    ACCOUNT_INFO,
    WALLET,
    ROOYESH,
    TRANSACTION,
    REPORT_CARD,
    MY_ACTIVITIES,
    INVITATION,
    KETABGARDI,
    WEBLOG,
    KONJKAV,
    CONTACT_US,
    UPDATE_VERSION,
    SETTINGS,
    // my activities
    MY_COMMENTS,
    MY_QUOTES,
    MY_HIGHLIGHTS,
    MY_FAVOURITES,
    // user account
    USER_NAME,
    PHONE,
    EMAIL,
    CHANGE_PASSWORD,
    PROFILE_PICTURE,
    DEVICE_MANAGEMENT,
    SELECT_GENRE,
    NEWSLETTERS,
    // settings
    STUDY_BAR_SHOW,
    READER_COMPATIBLE,
    CURRENCY_UNIT,
    THEME_PICKER,
    ABOUT_US,
    // support
    DIRECT_MESSAGE,
    BOOK_SUGGESTION,
    HELP,
    // other rows
    LOGOUT,
    SOCIAL,
    GENERIC,
    BANNER
}
