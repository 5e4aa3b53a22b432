package unnamed;

import android.content.SharedPreferences;

/**
 * String building helpers of Kotlin's string templates and data-class toString, as the decompiled
 * code reaches them through this name (see also Strings).
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String build(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendAll(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendSeparated(StringBuilder builder, Object value, String separator) {
        return builder.append(value).append(separator).toString();
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    public static StringBuilder builderOf(String start, String second) {
        return new StringBuilder(start == null ? "" : start).append(second);
    }

    public static StringBuilder stringBuilderOf(String start) {
        return new StringBuilder(start == null ? "" : start);
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /** "{" h ":" m as the reading report writes a reminder time (hour and minute two digits). */
    public static String format(String start, int hour, String separator, int minute) {
        return start + String.format(java.util.Locale.US, "%02d", hour) + separator + String.format(java.util.Locale.US, "%02d", minute);
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    /** value * multiplier / divisor + addend (the growth of a list's capacity). */
    public static int mulDivAdd(int value, int multiplier, int divisor, int addend) {
        return value * multiplier / divisor + addend;
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /** The ordinals 0..count-1 of an enum's values (Kotlin's values() of an int-backed enum). */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
