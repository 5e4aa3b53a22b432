/*
 * Wraps single Android platform calls behind static methods. These cover a notification channel
 * under a fixed id, job work items and their enqueueing, and resets of BitmapFactory.Options color
 * and config fields. They also cover StrictMode unbuffered I/O detection and receiver registration
 * for two activities.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.StrictMode;

import ir.zennetro.mybook.slider.IntroSliderActivity;
import ir.privazo.core.session.ConnectivityMonitor;
import ir.privazo.generics.base.MservicesActivity;

public abstract class PlatformApis {

    public static NotificationChannel getChannel(NotificationManager manager) {
        // getNotificationChannel returns null when no channel with this id has been created.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createChannel(String channelName) {
        // Uses the same fixed id as getChannel, so getChannel can find the result once the manager
        // has created the channel.
        return new NotificationChannel("com.google.android.gms.availability", channelName, 4);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    public static void enqueueJob(JobScheduler scheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        // enqueue adds the work item to the queue of the job with jobInfo's id, and schedules that
        // job if it is not scheduled already.
        scheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    public static void enableUnbufferedIoDetection(final StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void registerConnectivityReceiver(final IntroSliderActivity introSliderActivity, final ConnectivityMonitor connectivityMonitor, final IntentFilter intentFilter) {
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to the connectivity
        // receiver.
        introSliderActivity.registerReceiver(connectivityMonitor,intentFilter,Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerSessionReceiver(final MservicesActivity mservicesActivity, final ConnectivityMonitor connectivityMonitor, final IntentFilter intentFilter) {
        mservicesActivity.registerReceiver(connectivityMonitor,intentFilter,Context.RECEIVER_NOT_EXPORTED);
    }
}
