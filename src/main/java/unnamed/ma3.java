package unnamed;

/**
 * A text check under the name the decompiled code calls.
 */
public final class ma3 {
    private ma3() {
    }

    /** Whether the text is null, empty or only white space. */
    public static boolean C(String text) {
        return text == null || text.trim().isEmpty();
    }
}
