package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code gives
 * them; each member hands on to the library. Other helpers that the decompiled code called through
 * this name follow the checks.
 */
public final class ma3 {
    private ma3() {
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void V(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void m(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void requireParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void l(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void i(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void j(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void j(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean g(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The one empty iterator that empty collections hand out. */
    public static final Iterator<Object> b = Collections.emptyIterator();

    /** The app theme in use (ThemeManager). */
    public static ThemeProvider w() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider themeColors() {
        return ThemeManager.getCurrentTheme();
    }

    /** The theme in use and every later one, for observers. */
    public static LiveData<ThemeProvider> v() {
        return ThemeManager.getThemeLiveData();
    }

    /** Text + prefix as Kotlin's string templates build it: the prefix comes first. */
    public static String T(Object value, String prefix) {
        return prefix + value;
    }

    /** Whether the text is null, empty or only white space. */
    public static boolean C(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The message of a Kotlin null failure. */
    public static String s(String message) {
        return message;
    }

    /** Strips the helper's own frames off the failure before it is thrown. */
    public static <T extends Throwable> T G(T throwable, String helperClass) {
        return Preconditions2.sanitizeStackTrace(helperClass, throwable);
    }
}

