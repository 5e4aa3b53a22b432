package unnamed;

/** Text checks of the Kotlin string helpers as the Java code calls them. */
public final class StringsHelper {
    private StringsHelper() {
    }

    /** Empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
