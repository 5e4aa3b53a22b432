package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.LazyKt;
import kotlin.enums.EnumEntriesKt;

/**
 * Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled code gives
 * them; each member hands on to the library. Other helpers that the decompiled code called through
 * this name follow the checks.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitializedProperty(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Throws Kotlin's UninitializedPropertyAccessException for a lateinit property read before it was set. */
    public static void Q(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkExpressionNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void requireValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkNotNullValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void requireValueNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException when a platform call returned null (Intrinsics.checkNotNullExpressionValue). */
    public static void m(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void requireParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void requireParameterNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkParamNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkParameterIsNotNull(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void checkNotNullParam(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails with Kotlin's NullPointerException for a null parameter (Intrinsics.checkNotNullParameter). */
    public static void n(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void requireNonNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Fails when the value is null (Intrinsics.checkNotNull). */
    public static void k(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void k(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** The analytics the screens log through. */
    public static AnalyticsTracker analyticsTracker = Analytics.tracker;

    /** Sets the click listener of the view (data binding's and the screens' helper). */
    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Whether a user is logged in (FeatureFlags.isLoggedIn). */
    public static boolean isLoggedIn() {
        return FeatureFlags.isLoggedIn();
    }

    public static boolean isNetworkAvailable() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return FeatureFlags.isNetworkAvailable();
    }

    public static boolean isOnline() {
        return FeatureFlags.isNetworkAvailable();
    }

    /** The SHA-1 of the text as lower-case hex (how passwords are sent). */
    public static String sha1(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] bytes = digest.digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Logs which way of paying the user picked on a subscription plan (0 credit ... 6 web). */
    public static void onPurchaseTypeSelected(int code) {
        android.os.Bundle params = new android.os.Bundle();
        params.putInt("purchase_type", code);
        Analytics.logger.logEvent(params, "subscription_purchase_type");
    }

    /** Persian digits for a number. */
    public static String toPersianDigits(int number) {
        return PersianDigits.convertAllNumbersToPersian(number);
    }

    public static String toPersianDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    public static String localizeDigits(String text) {
        return PersianDigits.convertAllNumbersToPersian(text);
    }

    private static SharedPreferences playerPrefs(Context context) {
        return context.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", Context.MODE_PRIVATE);
    }

    /** The audio player's "error dialog was shown" flag. */
    public static void setErrorDialogDisplayed(Context context, boolean displayed) {
        playerPrefs(context).edit().putBoolean("ErrorDialogDisplay", displayed).apply();
    }

    /** The audio player's "finish dialog was shown" flag. */
    public static void setFinishDialogDisplayed(Context context, boolean displayed) {
        playerPrefs(context).edit().putBoolean("FinishDialogDisplay", displayed).apply();
    }

    /** The audio player's "volume dialog was shown" flag. */
    public static void setVolumeDialogDisplayed(Context context, boolean displayed) {
        playerPrefs(context).edit().putBoolean("VolumeDialogDisplay", displayed).apply();
    }

    /** A lazily computed value (kotlin.Lazy under the app's lazy names). */
    public static <T> FragmentHolder<T> lazy(Object initializer) {
        return new LazyValueImpl<>(LazyKt.lazy(Checks.asFunction0(initializer)));
    }

    public static <T> FragmentHolder<T> createLazy(Object initializer) {
        return lazy(initializer);
    }

    public static <T> FragmentHolder<T> holderOf(Object initializer) {
        return lazy(initializer);
    }

    /** Text + prefix as Kotlin's string templates build it: the prefix comes first. */
    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String stringPlus(Object value, String prefix) {
        return prefix + value;
    }

    /** A duration in nanoseconds, as OkHttp's task runner logs it ("  12 ms"). */
    public static String formatDuration(long nanos) {
        String text;
        if (nanos <= -999_500_000L) {
            text = (nanos - 500_000_000L) / 1_000_000_000L + " s ";
        } else if (nanos <= -999_500L) {
            text = (nanos - 500_000L) / 1_000_000L + " ms";
        } else if (nanos <= 0L) {
            text = (nanos - 500L) / 1_000L + " µs";
        } else if (nanos < 999_500L) {
            text = (nanos + 500L) / 1_000L + " µs";
        } else if (nanos < 999_500_000L) {
            text = (nanos + 500_000L) / 1_000_000L + " ms";
        } else {
            text = (nanos + 500_000_000L) / 1_000_000_000L + " s ";
        }
        return String.format("%6s", text);
    }

    /** OkHttp's task log line: the queue's name and the task's name with the message. */
    public static void log(Object task, Object queue, String message) {
        java.util.logging.Logger.getLogger("okhttp3.internal.concurrent.TaskRunner")
                .fine(queue + " " + String.format("%-22s", message) + ": " + task);
    }

    /** Kotlin's enum entries of the values array. */
    @SuppressWarnings("unchecked")
    public static <T> T i(Enum[] values) {
        return (T) EnumEntriesKt.enumEntries(values);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(char first, char second) {
        return Character.compare(first, second);
    }

    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /** Kotlin's equality of two values (data classes' equals). */
    public static boolean e(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Fails for a parallelism below 1 (coroutine dispatchers' limitedParallelism). */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Strips this helper's own frames off a Kotlin null failure before it is thrown. */
    public static <T extends Throwable> T sanitizeStackTrace(String helperClass, T throwable) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int drop = 0;
        while (drop < trace.length && helperClass.equals(trace[drop].getClassName())) {
            drop++;
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, drop, trace.length));
        return throwable;
    }

    /** RxJava's request accounting on an AtomicLong: adds n, capped at Long.MAX_VALUE. */
    public static long add(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current + n;
            if (next < 0L) {
                next = Long.MAX_VALUE;
            }
            if (requested.compareAndSet(current, next)) {
                return current;
            }
        }
    }

    public static long addRequested(AtomicLong requested, long n) {
        return add(requested, n);
    }

    /** RxJava's request accounting: takes n produced items off the requested count. */
    public static long produced(AtomicLong requested, long n) {
        while (true) {
            long current = requested.get();
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            long next = current - n;
            if (next < 0L) {
                throw new IllegalStateException("More produced than requested: " + next);
            }
            if (requested.compareAndSet(current, next)) {
                return next;
            }
        }
    }

    /** Cancels a reactive subscription. */
    public static void cancel(org.reactivestreams.Subscription subscription) {
        if (subscription != null) {
            subscription.cancel();
        }
    }

    /** The continuation that the coroutine's dispatcher runs it on. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> interceptContinuation(kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        return continuation.intercepted();
    }

    /** Logs an analytics event through the charge logger (a null logger logs nothing). */
    public static void logEvent(ChargeEventLogger logger, String eventName) {
        if (logger != null) {
            logger.logEvent(eventName);
        }
    }

    /**
     * Subscribes one of MainActivity's event handlers (MainActivityEventHandler's number) to the
     * event flow; the job joins the activity's bag, which cancels it with the activity.
     */
    public static void subscribe(ir.zennetro.mybook.core.MainActivity activity, int handlerId,
                                 ir.privazo.dataprovider.eventflowbus.flow.EventFlowBuilderImpel<?> flow, DisposableBag bag) {
        bag.add(flow.build(new MainActivityEventHandler(activity, handlerId)));
    }
}
