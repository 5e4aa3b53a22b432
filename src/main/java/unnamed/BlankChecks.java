package unnamed;

/**
 * A text check: whether a text is null or blank.
 */
public final class BlankChecks {
    private BlankChecks() {
    }

    /** Whether the text is null, empty or only white space. */
    public static boolean isNullOrBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
