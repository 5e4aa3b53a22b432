package unnamed;

/** The social buttons of the account tab's last row. */
public enum SocialTarget {
    TWITTER,
    INSTAGRAM,
    TELEGRAM
}
