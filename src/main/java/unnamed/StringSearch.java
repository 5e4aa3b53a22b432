package unnamed;

/** Substring search of the Kotlin text functions as the Java code calls it. */
public final class StringSearch {
    private StringSearch() {
    }

    /** Whether text contains part (ignoring case when ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence part, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, part, ignoreCase);
    }
}
