package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** String helpers of the Kotlin text functions as the code calls them, and an event shortcut. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Logs an analytics event without parameters (a null tracker logs nothing). */
    public static void logEvent(EventLogger tracker, String name) {
        if (tracker != null) {
            tracker.logEvent(null, name);
        }
    }

    /** The text split at each of the delimiters. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        if (text == null) {
            return new ArrayList<>();
        }
        List<String> parts = new ArrayList<>();
        parts.add(text.toString());
        for (String delimiter : delimiters) {
            List<String> next = new ArrayList<>();
            for (String part : parts) {
                next.addAll(Arrays.asList(part.split(java.util.regex.Pattern.quote(delimiter), -1)));
            }
            parts = next;
        }
        return parts;
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return text == null ? "" : kotlin.text.StringsKt.trim(text);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String concat(String a, String b) {
        return (a == null ? "" : a) + (b == null ? "" : b);
    }

    /** What follows the name's last dot, or fallback when it has none. */
    public static String extensionOf(String name, String fallback) {
        if (name == null) {
            return fallback;
        }
        int dot = name.lastIndexOf('.');
        return dot < 0 ? fallback : name.substring(dot + 1);
    }
}
