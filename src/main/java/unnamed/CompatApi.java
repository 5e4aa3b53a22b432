/*
 * Static one-line wrappers around newer Android platform calls for notification channels,
 * broadcast receivers, jobs, foreground services, fonts and vibration. Each one forwards its
 * arguments and adds fixed values where the code shows them.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.VibrationEffect;

import java.io.FileDescriptor;

public abstract class CompatApi {

    /**
     * Does nothing, for callers that need a callable with no effect.
     */
    public static void noop() {
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        // Always turns lights on; this method cannot turn them off.
        notificationChannel.enableLights(true);
    }

    public static Intent registerReceiverCompat(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // The constant 4 is passed as the flags argument of the three-argument registerReceiver,
        // and the sticky intent it returns, if any, is passed back.
        return context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder) {
        builder.setRequiresBatteryNotLow(true);
    }

    public static void startForegroundCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Returns the builder unbuilt, so the caller must still call build to get a Typeface.
     */
    public static Typeface.Builder createFromAsset(AssetManager assetManager, String str) {
        return new Typeface.Builder(assetManager, str);
    }

    public static Typeface.Builder createFromFileDescriptor(FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static VibrationEffect createOneShotVibration() {
        // Duration is 20 ms, and -1 is passed as the amplitude argument.
        return VibrationEffect.createOneShot(20L, -1);
    }

    public static void setSound(NotificationChannel notificationChannel, Uri uri) {
        // Sets the sound URI and passes null for the audio attributes.
        notificationChannel.setSound(uri, null);
    }
}
