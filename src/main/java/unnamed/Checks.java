package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code gives
 * them; each member hands on to the library. Other helpers that the decompiled code called through
 * this name follow the checks.
 */
public final class Checks {
    private Checks() {
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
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

    /** Writes a flag and, when not null, the parcelable (AIDL's nullable parcelable format). */
    public static void writeNullableParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    /** Reads what writeNullableParcelable wrote. */
    public static <T> T readNullableParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** The HashMap capacity that holds the expected size without rehashing (Kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }

    public static <T> Iterator<T> arrayIterator(T[] items) {
        return Arrays.asList(items).iterator();
    }

    /** A lazily computed value (kotlin.Lazy under the app's lazy names). */
    public static <T> FragmentHolder<T> lazyOf(Object initializer) {
        return new LazyValueImpl<>(LazyKt.lazy(asFunction0(initializer)));
    }

    /** The initializer as a Function0: the decompiled lambdas are Function0 or ValueProvider. */
    @SuppressWarnings("unchecked")
    static <T> Function0<T> asFunction0(Object initializer) {
        if (initializer instanceof Function0) {
            return (Function0<T>) initializer;
        }
        if (initializer instanceof ValueProvider) {
            return () -> (T) ((ValueProvider) initializer).invoke();
        }
        throw new IllegalArgumentException("Not a no-argument function: " + initializer);
    }

    /** The fade in of a view that appears (Carbon's default in-animation). */
    public static Animator createEnterAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(200L);
        animator.setInterpolator(new DecelerateInterpolator());
        return animator;
    }

    /** The fade out of a view that goes (Carbon's default out-animation). */
    public static Animator createExitAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(200L);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }

    /** A short cross fade for a change of state. */
    public static Animator createChangeAnimator() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(150L);
        return animator;
    }

    private static SharedPreferences playerPrefs(Context context) {
        return context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE);
    }

    /** The audio player's saved playback speed (1 when none is saved). */
    public static float readSavedSpeed(Context context) {
        return playerPrefs(context).getFloat("PlaybackSpeedKey", 1.0f);
    }

    /** The audio player's sleep timer choice. */
    public static void saveTurnOffAlarmIndex(int index, Context context) {
        playerPrefs(context).edit().putInt("TurnOffAlarmIndexKey", index).apply();
    }

    /** Whether the audio player's sleep timer counts down. */
    public static boolean isTimerRunning(Context context) {
        return playerPrefs(context).getBoolean("SleepTimerEnabled", false);
    }

    public static void setTimerEnabled(Context context, boolean enabled) {
        playerPrefs(context).edit().putBoolean("SleepTimerEnabled", enabled).apply();
    }

    public static void setVolumeDialogDisplayed(Context context, boolean displayed) {
        playerPrefs(context).edit().putBoolean("VolumeDialogDisplay", displayed).apply();
    }

    public static void setFinishDialogDisplayed(Context context, boolean displayed) {
        playerPrefs(context).edit().putBoolean("FinishDialogDisplay", displayed).apply();
    }
}

