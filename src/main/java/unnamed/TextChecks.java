package unnamed;

/** Small text tests of the library and book-details screens. */
public final class TextChecks {
    private TextChecks() {
    }

    /** Null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether the text holds at least one letter (of any script). */
    public static boolean containsLetter(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                return true;
            }
        }
        return false;
    }
}
