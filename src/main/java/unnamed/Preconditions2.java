package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * App helpers that the decompiled code calls through this name.
 */
public final class Preconditions2 {
    private Preconditions2() {
    }

    /** The analytics the screens log through. */
    public static AnalyticsTracker analyticsTracker = Analytics.tracker;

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
    public static <T> Lazy<T> lazy(Object initializer) {
        return LazyKt.lazy(Checks.asFunction0(initializer));
    }

    /** OkHttp's task log line: the queue's name and the task's name with the message. */
    public static void log(Object task, Object queue, String message) {
        java.util.logging.Logger.getLogger("okhttp3.internal.concurrent.TaskRunner")
                .fine(queue + " " + String.format("%-22s", message) + ": " + task);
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
