package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.Iterator;

/**
 * String building helpers of Kotlin's string templates and data-class toString (the prefix comes
 * first), with a few other helpers that the decompiled code reaches through this name: a toast
 * with a text resource, preference writes, linear interpolation.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Prefix, then the number. */
    public static String concatInt(String prefix, int number) {
        return prefix + number;
    }

    /** The number after the prefix. */
    public static String concatNumber(int number, String prefix) {
        return prefix + number;
    }

    public static String concatPrefix(int number, String prefix) {
        return prefix + number;
    }

    public static String format(String prefix, int number) {
        return prefix + number;
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second);
    }

    public static StringBuilder appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third);
    }

    /** A data class's toString: the builder, the last value, the closing text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendAndBuild(StringBuilder builder, int value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendAndToString(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    public static StringBuilder builder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder prefixBuilder(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    public static StringBuilder startBuilder(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** A data class's hashCode step: 31 * (the accumulated hash) plus the text's hash. */
    public static int hashStep(String text, int accumulated, int multiplier) {
        return (accumulated + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    /** A short toast with a text resource. */
    public static void showToast(Context context, int textRes, Context unused, int length) {
        if (context != null) {
            Toast.makeText(context, textRes, length == 1 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static void putInt(SharedPreferences prefs, String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    /** The value at fraction between start and end (the last argument is the start again). */
    public static float interpolate(float end, float start, float fraction, float base) {
        return base + (end - start) * fraction;
    }

    /** base plus the step from start to end divided by divisor (the EPUB note marker's text colour). */
    public static int scaleIndex(int end, int start, int divisor, int base) {
        return base + (end - start) / divisor;
    }

    /** The keep-update worker's frequency type (the type's number is its value). */
    public static int toFrequencyType(int type) {
        return type;
    }

    /** The failure for an iterator that should have been empty. */
    public static IllegalStateException unexpectedElement(Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }
}
