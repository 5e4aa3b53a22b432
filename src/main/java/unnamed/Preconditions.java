package unnamed;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code gives
 * them; each member hands on to the library. Other helpers that the decompiled code called through
 * this name follow the checks.
 */
public final class Preconditions {
    private Preconditions() {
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

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Dagger's check on a collection's expected size. */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** Dagger's check on a value that a @Provides method returned. */
    public static <T> T checkNotNullFromProvides(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}

