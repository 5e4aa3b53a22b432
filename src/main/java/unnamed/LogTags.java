package unnamed;

/**
 * Log tags from class names. android.util.Log rejects tags longer than 23 characters on older
 * releases, so longer names are cut to their first 23.
 */
public abstract class LogTags {
    private static final int MAX_TAG_LENGTH = 23;

    public static String tag(String name) {
        return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
    }
}
