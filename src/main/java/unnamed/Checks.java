package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

/**
 * App helpers that the decompiled code calls through this name.
 */
public final class Checks {
    private Checks() {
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

    public static <T> Iterator<T> arrayIterator(T[] items) {
        return Arrays.asList(items).iterator();
    }

    /** A lazily computed value (kotlin.Lazy under the app's lazy names). */
    public static <T> Lazy<T> lazyOf(Object initializer) {
        return LazyKt.lazy(asFunction0(initializer));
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

