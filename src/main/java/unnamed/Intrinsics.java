package unnamed;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code gives
 * them; each member hands on to the library. Other helpers that the decompiled code called through
 * this name follow the checks.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void l(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void m(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean g(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Text + prefix as Kotlin's string templates build it: the prefix comes first. */
    public static String stringPlus(Object value, String prefix) {
        return prefix + value;
    }

    /** The app theme in use (ThemeManager). */
    public static ThemeProvider getCurrentTheme() {
        return ThemeManager.getCurrentTheme();
    }

    public static ThemeProvider currentTheme() {
        return ThemeManager.getCurrentTheme();
    }
}

