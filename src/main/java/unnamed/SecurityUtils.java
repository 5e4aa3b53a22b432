package unnamed;

/** Text checks of the older account screens. */
public final class SecurityUtils {
    private SecurityUtils() {
    }

    /** Whether the text is null or has no characters. */
    public static boolean isEmpty(String text) {
        return StringUtils.isEmpty(text);
    }
}
