package unnamed;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code gives
 * them; each member hands on to the library. Other helpers that the decompiled code called through
 * this name follow the checks.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void checkValue(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkValue(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkNotNullParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkNotNullArgument(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void requireParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}

