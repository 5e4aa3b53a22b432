/*
 * Runs one of many unrelated jobs, picked by taskType, through a single Runnable with three
 * untyped slots (primary, secondary, holder) whose meaning changes from case to case. A job is
 * built with the task number and its operands, then handed to a thread or Handler, where run()
 * casts the slots to what that case needs. Some cases chain: case 3 does its work off the caller's
 * Handler and posts a new case-2 instance to deliver the result. Other cases finish a future, wake
 * a waiting thread or call a callback, so their completion steps must run on every path.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.concurrent.futures.ResolvableFuture;
import androidx.core.util.Consumer;
import androidx.work.impl.utils.PreferenceUtils;
import androidx.work.impl.utils.futures.SettableFuture;

import com.facebook.FacebookException;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzad;
import com.google.android.gms.internal.measurement.zzb;
import com.google.android.gms.internal.measurement.zzby;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzaz;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzfi;
import com.google.android.gms.measurement.internal.zzgj;
import com.google.android.gms.measurement.internal.zzgk;
import com.google.android.gms.measurement.internal.zzgn;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzhh;
import com.google.android.gms.measurement.internal.zzig;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzmp;
import com.google.android.gms.measurement.internal.zzmz;
import com.google.android.gms.measurement.internal.zznb;
import com.google.android.gms.measurement.internal.zzo;
import com.microsoft.appcenter.crashes.Crashes;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.core.MyBookApplication;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTaskRunnable implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 20 have their own cases and any other value,
     * negative ones included, goes to the default scheduling branch.
     */
    public final int taskType;
    /**
     * The operand roles are not fixed. For example, cases 15 and 16 put the zzo app info and the
     * result holder in opposite slots.
     */
    public final Object primary;
    public final Object secondary;
    public final Object holder;

    /**
     * Differs from the other constructor only in parameter order and in typing secondary as
     * Comparable; both fill the same four fields.
     */
    public MultiTaskRunnable(Object primary, Comparable secondary, Object holder, int taskType) {
        this.taskType = taskType;
        this.primary = primary;
        this.secondary = secondary;
        this.holder = holder;
    }

    /**
     * Used by case 3 with holder first, so new MultiTaskRunnable(this, consumer, 2, out) gives
     * holder=this, primary=consumer and secondary=out.
     */
    public MultiTaskRunnable(Object holder, Object primary, int taskType, Object secondary) {
        this.taskType = taskType;
        this.holder = holder;
        this.primary = primary;
        this.secondary = secondary;
    }

    private void runServiceConnected() {
        if (MediaBrowserConnector.DEBUG) {
            Objects.toString((ComponentName) this.primary);
            Objects.toString((IBinder) this.secondary);
            Strings.fail(this.holder);
            // Control never leaves normally: if Strings.fail returns, throw null raises
            // NullPointerException, so case 0 always ends run() with an exception.
            throw null;
        }
        Strings.fail(this.holder);
        throw null;
    }

    /**
     * Decodes the Uri in primary/secondary into a Bitmap and completes the ResolvableFuture in
     * holder with either the image or an exception, so a caller waiting on the future is never
     * left unresolved on these paths.
     */
    private void handleExternalUrlClicked() {
        ParcelFileDescriptor pfd = null;
        ResolvableFuture resolvableFuture = (ResolvableFuture) this.holder;

        try {

            // Opens the content read-only; openFileDescriptor reports a missing file as
            // FileNotFoundException, an IOException that the catch below turns into a failed
            // future.
            pfd = ((ContentResolver) this.primary)
                    .openFileDescriptor((Uri) this.secondary, "r");
            // A null descriptor is treated as a missing file rather than a decode failure.
            if (pfd == null) {
                resolvableFuture.setException(new FileNotFoundException());
                return;
            }
            Bitmap result = BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor());
            // The descriptor is closed before the future is completed; an IOException from close
            // also fails the future.
            pfd.close();
            // BitmapFactory returns null for data it cannot decode, which is mapped to an
            // IOException with a fixed message.
            if (result == null) {
                resolvableFuture.setException(new IOException("File could not be decoded."));
            } else {
                resolvableFuture.set(result);
            }
        } catch (IOException e) {
            resolvableFuture.setException(e);
        }
    }

    @Override
    public final void run() {

        // The cases below return or break out of the switch; either way run() ends after one case.
        switch (this.taskType) {
            case 0:
                // The helper never returns normally, so the throw after it is never reached.
                runServiceConnected();
                throw null;
            case 1:
                this.handleExternalUrlClicked();
                return;
            // Final step of the case-3 chain: the consumer in primary receives the value in
            // secondary on whatever thread runs this.
            case 2:
                ((Consumer) this.primary).accept(this.secondary);
                return;
            // Calls the Callable on the current thread, then posts the outcome to the Handler in
            // holder so the Consumer in secondary runs on that Handler's thread.
            case 3: {
                Object out;
                try {
                    out = ((Callable) this.primary).call();
                } catch (Exception e) {
                    // A failing Callable is delivered as a null result rather than an error, so
                    // the consumer cannot tell failure from a real null.
                    out = null;
                }
                // The posted instance is built with the second constructor: holder=this,
                // primary=the consumer, taskType 2, secondary=the result.
                Consumer consumer = (Consumer) this.secondary;
                ((Handler) this.holder).post(new MultiTaskRunnable(this, consumer, 2, out));
                return;
            }
            case 4: {
                SettableFuture<Long> future = (SettableFuture) this.primary;
                try {
                    // Reads the last cancel-all time from the PreferenceUtils in secondary into
                    // the future in primary.
                    future.set(((PreferenceUtils) secondary).getLastCancelAllTimeMillis());
                } catch (Throwable t) {
                    // Any Throwable, errors included, fails the future, so waiters always get an
                    // outcome.
                    future.setException(t);
                }
                return;
            }
            case 5: {
                HashSet loggingBehaviors = AppGlobals.loggingBehaviors;
                // The initialization check comes before AppGlobals.applicationContext is read,
                // here and in case 6.
                SdkGuard.ensureInitialized();
                EventLogger mLogger = EventLogger.newLogger(AppGlobals.applicationContext);
                String eventName = (String) this.primary;
                Bundle parameters = (Bundle) this.secondary;
                EventLoggerImpl impl = mLogger.impl;
                // Logs the event named by primary with the Bundle in secondary, no value argument
                // and the current session id.
                impl.logEvent(eventName, null, parameters, false, SessionTracker.currentSessionId());
                return;
            }
            case 6: {
                Context context = (Context) this.primary;
                String appId = (String) this.secondary;
                BottomNavListener bottomNavListener = (BottomNavListener) this.holder;

                // Case 6 builds the request body for a deferred app link, posts it to
                // "<appId>/activities", merges the response into the parsed link data and, if the
                // link has a target, opens it in the activity from the BottomNavListener.
                JSONObject publishParams = new JSONObject();
                try {
                    publishParams.put("event", "DEFERRED_APP_LINK");
                    AdvertisingInfo advertisingIdInfo = AdvertisingInfo.load(context);
                    String deviceId = EventLogger.getDeviceId(context);
                    HashSet loggingBehaviors = AppGlobals.loggingBehaviors;
                    SdkGuard.ensureInitialized();
                    SharedPreferences preferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
                    // Usage limiting defaults to false when the preference has never been written.
                    boolean limitEventUsage = preferences.getBoolean("limitEventUsage", false);

                    DeviceUtils.addDeviceAttributes(publishParams, advertisingIdInfo, deviceId, limitEventUsage);

                    SdkGuard.ensureInitialized();
                    DeviceUtils.addExtendedInfo(publishParams, AppGlobals.applicationContext);
                    publishParams.put("application_package_name", context.getPackageName());
                } catch (JSONException je) {
                    // Only errors while building the body escape; FacebookException is unchecked,
                    // so it leaves run() on the running thread.
                    throw new FacebookException("An error occurred while preparing deferred app link", je);
                }

                // With appId "123" the request path is "123/activities".
                String path = String.format("%s/activities", appId);
                DeferredLinkData deferredAppLinkData = null;
                try {
                    // Any exception from the request or from reading the response is caught below,
                    // leaving deferredAppLinkData null, or as far as it was filled, so the app
                    // keeps launching without a link.
                    JSONObject responseJson = ApiRequest.create(null, path, publishParams, null).execute().json;
                    if (responseJson != null) {
                        String applink_args = responseJson.optString("applink_args");
                        // -1 marks a missing click_time, and the tap time is only added when the
                        // response carried one.
                        long click_time = responseJson.optLong("click_time", -1);
                        // optString returns an empty string for a missing key, so the class and
                        // URL checks below pass whenever the arguments parse, and empty values can
                        // be written.
                        String applink_class = responseJson.optString("applink_class");
                        String applink_url = responseJson.optString("applink_url");
                        if (!TextUtils.isEmpty(applink_args)) {
                            deferredAppLinkData = DeferredLinkData.parse(applink_args);
                            if (deferredAppLinkData != null) {
                                // The tap time goes into the JSON as a number and into the Bundle
                                // as text, so 42 becomes the string "42".
                                if (click_time != -1) {
                                    try {
                                        if (deferredAppLinkData.argumentsJson != null) {
                                            // A JSONException here skips the rest of this block,
                                            // so the Bundle is not updated for this key.
                                            deferredAppLinkData.argumentsJson.put("com.facebook.platform.APPLINK_TAP_TIME_UTC", click_time);
                                        }
                                        if (deferredAppLinkData.argumentsBundle != null) {
                                            deferredAppLinkData.argumentsBundle.putString("com.facebook.platform.APPLINK_TAP_TIME_UTC",
                                                    Long.toString(click_time));
                                        }
                                    } catch (JSONException e) {
                                        HashSet loggingBehaviors = AppGlobals.loggingBehaviors;
                                    }
                                }

                                // The same two-target write as the tap time, repeated for the
                                // native class and then the native URL.
                                if (applink_class != null) {
                                    try {
                                        if (deferredAppLinkData.argumentsJson != null) {
                                            deferredAppLinkData.argumentsJson.put("com.facebook.platform.APPLINK_NATIVE_CLASS", applink_class);
                                        }
                                        if (deferredAppLinkData.argumentsBundle != null) {
                                            deferredAppLinkData.argumentsBundle.putString("com.facebook.platform.APPLINK_NATIVE_CLASS", applink_class);
                                        }
                                    } catch (JSONException e) {
                                        HashSet loggingBehaviors = AppGlobals.loggingBehaviors;
                                    }
                                }

                                if (applink_url != null) {
                                    try {
                                        if (deferredAppLinkData.argumentsJson != null) {
                                            deferredAppLinkData.argumentsJson.put("com.facebook.platform.APPLINK_NATIVE_URL", applink_url);
                                        }
                                        if (deferredAppLinkData.argumentsBundle != null) {
                                            deferredAppLinkData.argumentsBundle.putString("com.facebook.platform.APPLINK_NATIVE_URL", applink_url);
                                        }
                                    } catch (JSONException e) {
                                        HashSet loggingBehaviors = AppGlobals.loggingBehaviors;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    HashSet loggingBehaviors = AppGlobals.loggingBehaviors;
                }

                int launchState = MainActivity.launchState;
                MainActivity activity = bottomNavListener.activity;
                // The link is acted on only when parsing succeeded and the target Uri has a
                // non-empty text form.
                if (deferredAppLinkData != null) {
                    Uri targetUri = deferredAppLinkData.targetUri;
                    // The flag is set before the fragment is posted, so code that checks it can
                    // see a deferred link is on its way.
                    if (targetUri != null && !AppUtils.isNullOrEmpty(targetUri.toString())) {
                        activity.deferredLinkOpened = true;
                        UrlFragment fragment = new UrlFragment();
                        fragment.setArguments(UrlFragment.createArguments(targetUri.toString(), null));
                        // Opening is posted to the application rather than done here, so the
                        // fragment transaction does not run on this background thread.
                        MyBookApplication.post(new FragmentOpener(activity, fragment, 2));
                    }
                }
                return;
            }
            case 7: {
                Object lifecycleCallback = this.primary;
                String str = (String) this.secondary;
                com.google.android.gms.common.api.internal.zzb fragmentState =
                        (com.google.android.gms.common.api.internal.zzb) this.holder;
                // Replays lifecycle calls on a callback up to the level held in b: with b at 3,
                // onCreate, onStart and onResume run in that order, and with b at 5 all five run,
                // ending with onDestroy.
                if (fragmentState.b > 0) {
                    // onCreate gets the Bundle stored in c under the key from secondary, or null
                    // when c is null.
                    Bundle bundle = fragmentState.c;
                    ((LifecycleCallback) lifecycleCallback).onCreate(bundle != null ? bundle.getBundle(str) : null);
                }
                if (fragmentState.b >= 2) {
                    ((LifecycleCallback) lifecycleCallback).onStart();
                }
                if (fragmentState.b >= 3) {
                    ((LifecycleCallback) lifecycleCallback).onResume();
                }
                if (fragmentState.b >= 4) {
                    ((LifecycleCallback) lifecycleCallback).onStop();
                }
                if (fragmentState.b >= 5) {
                    ((LifecycleCallback) lifecycleCallback).onDestroy();
                    return;
                }
                return;
            }
            case 8: {
                Object lifecycleCallback2 = this.primary;
                String str2 = (String) this.secondary;
                // Same replay as case 7, reading b and c from a zzd instead.
                zzd fragmentState = (zzd) this.holder;
                if (fragmentState.b > 0) {
                    Bundle bundle2 = fragmentState.c;
                    ((LifecycleCallback) lifecycleCallback2).onCreate(bundle2 != null ? bundle2.getBundle(str2) : null);
                }
                if (fragmentState.b >= 2) {
                    ((LifecycleCallback) lifecycleCallback2).onStart();
                }
                if (fragmentState.b >= 3) {
                    ((LifecycleCallback) lifecycleCallback2).onResume();
                }
                if (fragmentState.b >= 4) {
                    ((LifecycleCallback) lifecycleCallback2).onStop();
                }
                if (fragmentState.b >= 5) {
                    ((LifecycleCallback) lifecycleCallback2).onDestroy();
                    return;
                }
                return;
            }
            case 9: {
                Bitmap bitmap = null;
                // Fails fast on the main thread, since both the decode and the latch wait below
                // block.
                Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) this.secondary;

                // With no descriptor the bitmap stays null, and the null bitmap is still posted
                // below.
                if (descriptor != null) {
                    try {
                        // An OutOfMemoryError during decode leaves the bitmap null instead of
                        // ending the thread.
                        bitmap = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                    } catch (OutOfMemoryError out) {
                        "OOM while loading bitmap for uri: ".concat(String.valueOf((Uri) this.primary));
                    }
                    // The descriptor is closed whether or not decoding worked, and close errors
                    // are ignored.
                    try {
                        descriptor.close();
                    } catch (IOException exception) {
                    }
                }
                // A count of one means await() returns after one countDown by the posted runnable,
                // which gets the only reference to the latch.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                ImageManager imageManager = (ImageManager) this.holder;
                Uri uri = (Uri) this.primary;
                // The bitmap, possibly null, is handed to a runnable posted on the ImageManager's
                // b handler together with the Uri and the latch.
                imageManager.b.post(new com.google.android.gms.common.images.b(imageManager, uri, bitmap, countDownLatch));
                try {
                    // This thread blocks until the posted work releases the latch; an interrupt
                    // ends the wait early and the task just returns.
                    countDownLatch.await();
                    return;
                } catch (InterruptedException exception2) {
                    "Latch interrupted while posting ".concat(String.valueOf(uri));
                    return;
                }
            }
            case 10: {
                zzgj referrerRequest = (zzgj) holder;
                zzgk referrerClient = referrerRequest.b;
                String packageName = referrerRequest.a;
                zzby referrerService = (zzby) primary;
                zzhd measurement = referrerClient.a;
                measurement.zzl().zzt();
                // Asks the service in primary about the package named in holder; a null response,
                // an exception or a missing service are each only logged.
                if (referrerService != null) {
                    Bundle request = new Bundle();
                    request.putString("package_name", packageName);
                    try {
                        if (referrerService.zza(request) == null) {
                            measurement.zzj().zzg().zza("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e) {
                        measurement.zzj().zzg().zza("Exception occurred while retrieving the Install Referrer", e.getMessage());
                    }
                } else {
                    measurement.zzj().zzu().zza("Attempting to use Install Referrer Service while it is not initialized");
                }
                referrerClient.a.zzl().zzt();
                // Every path through case 10 reaches this throw, so the case always ends run()
                // with IllegalStateException.
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 11: {
                zzhh serviceImpl = (zzhh) this.holder;
                serviceImpl.a.H();
                zzae conditionalProperty = (zzae) this.primary;
                Object value = conditionalProperty.zzc.zza();
                zzo appInfo = (zzo) this.secondary;
                // Picks between h and y on the manager only by whether the value from zzc.zza() is
                // null.
                if (value == null) {
                    serviceImpl.a.h(conditionalProperty, appInfo);
                } else {
                    serviceImpl.a.y(conditionalProperty, appInfo);
                }

                return;
            }
            case 12: {
                zzhh serviceImpl = (zzhh) this.holder;
                serviceImpl.a.H();
                serviceImpl.a.j((zzbe) this.primary, (String) this.secondary);
                // break leaves the switch and run() ends, the same as a return.
                break;
            }
            case 13: {
                zzhh serviceImpl = (zzhh) this.holder;
                zzbe event = (zzbe) this.primary;
                // Campaign events whose source is the install referrer are logged as "_cmpx"
                if ("_cmp".equals(event.zza)) {
                    // The rename needs a non-null parameter object with a nonzero zza() count
                    // before the "_cis" source is read.
                    zzaz eventParams = event.zzb;
                    if (eventParams != null && eventParams.zza() != 0) {
                        String source = event.zzb.a.getString("_cis");
                        if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                            serviceImpl.a.zzj().zzn().zza("Event has been filtered ", event.toString());
                            // The replacement keeps the parameters and the other two fields, so
                            // only the name changes.
                            event = new zzbe("_cmpx", event.zzb, event.zzc, event.zzd);
                        }
                    }
                }
                zzo appInfo = (zzo) this.secondary;
                zzmp manager = serviceImpl.a;
                // From here each event passed to s0 reaches it once, unless the EES path adds
                // created events: an applied config that reports both edits and two created events
                // sends the edited event and then both created events, three calls in all.
                if (!manager.zzi().zzl(appInfo.zza)) {
                    serviceImpl.s0(event, appInfo);
                    return;
                }
                manager.zzj().zzp().zza("EES config found for", appInfo.zza);
                zzgn configStore = manager.zzi();
                String appId = appInfo.zza;
                zzb eesConfig = null;
                // An empty app id skips the lookup, leaving the config null so the event goes
                // through unchanged.
                if (!TextUtils.isEmpty(appId)) {
                    eesConfig = (zzb) configStore.j.get(appId);
                }
                if (eesConfig == null) {
                    manager.zzj().zzp().zza("EES not loaded for", appInfo.zza);
                    serviceImpl.s0(event, appInfo);
                    return;
                }

                boolean eventApplied;
                try {
                    manager.zzp();
                    Bundle eventBundle = event.zzb.zzb();
                    // The event is rebuilt as a zzad from its mapped name, its zzd field and a map
                    // of its parameters.
                    HashMap eventParamMap = zzmz.w(eventBundle, true);
                    // zzig.zza may give no mapping, and then the raw event name is used.
                    String eventName = zzig.zza(event.zza);
                    if (eventName == null) {
                        eventName = event.zza;
                    }
                    eventApplied = eesConfig.zza(new zzad(eventName, event.zzd, eventParamMap));
                } catch (zzc e) {
                    manager.zzj().zzg().zza("EES error. appId, eventName", appInfo.zzb, event.zza);
                    // A zzc failure counts the same as an event the config did not apply to, so
                    // the original event is still sent.
                    eventApplied = false;
                }

                if (!eventApplied) {
                    manager.zzj().zzp().zza("EES was not applied to event", event.zza);
                    serviceImpl.s0(event, appInfo);
                    return;
                }
                // When zzd() is true, the edited event from zza().zzb() is converted back and sent
                // instead of the original.
                if (eesConfig.zzd()) {
                    manager.zzj().zzp().zza("EES edited event", event.zza);
                    manager.zzp();
                    zzad editedEvent = eesConfig.zza().zzb();
                    serviceImpl.s0(zzmz.q(editedEvent), appInfo);
                } else {
                    serviceImpl.s0(event, appInfo);
                }
                // Each created event from zza().zzc() is converted and sent after the main event,
                // in iteration order.
                if (eesConfig.zzc()) {
                    Iterator<zzad> createdEvents = eesConfig.zza().zzc().iterator();
                    while (createdEvents.hasNext()) {
                        zzad createdEvent = createdEvents.next();
                        manager.zzj().zzp().zza("EES logging created event", createdEvent.zzb());
                        manager.zzp();
                        serviceImpl.s0(zzmz.q(createdEvent), appInfo);
                    }
                }
                return;
            }
            case 14: {
                zzhh serviceImpl = (zzhh) this.holder;
                serviceImpl.a.H();
                zznb userAttribute = (zznb) this.primary;
                Object value = userAttribute.zza();
                zzo appInfo = (zzo) this.secondary;
                // A null value routes to o with only the attribute's zza name; any other value
                // routes to k with the whole attribute.
                if (value == null) {
                    serviceImpl.a.o(userAttribute.zza, appInfo);
                    return;
                }
                serviceImpl.a.k(userAttribute, appInfo);
                return;
            }
            case 15: {
                AtomicReference reference = (AtomicReference) this.primary;
                // The monitor must be held for notify() in the finally block, and waiters on this
                // same reference are woken once the result is stored.
                synchronized (reference) {
                    try {
                        if (((zzkq) holder).zzk().q().zzh()) {
                            zzfi remoteService = ((zzkq) this.holder).d;
                            // The early return still runs the finally block, so a waiter is woken
                            // with the reference unchanged.
                            if (remoteService == null) {
                                ((zzkq) holder).zzj().zzg().zza("Failed to get app instance id");
                                return;
                            }
                            Preconditions.checkNotNull((zzo) this.secondary);
                            reference.set(remoteService.zzb((zzo) this.secondary));
                            String appInstanceId = (String) reference.get();
                            if (appInstanceId != null) {
                                ((zzkq) this.holder).zzm().s(appInstanceId);
                                ((zzkq) this.holder).zzk().h.zza(appInstanceId);
                            }
                            ((zzkq) this.holder).s();
                        } else {
                            ((zzkq) holder).zzj().zzv().zza("Analytics storage consent denied; will not get app instance id");
                            ((zzkq) holder).zzm().s(null);
                            ((zzkq) holder).zzk().h.zza(null);
                            // Without consent the app instance id is cleared in both stores and
                            // the waiter receives null.
                            reference.set(null);
                        }
                    } catch (RemoteException e) {
                        ((zzkq) holder).zzj().zzg().zza("Failed to get app instance id", e);
                    } finally {
                        // Runs on every path, RemoteException included, so a thread waiting on the
                        // reference is never left blocked.
                        reference.notify();
                    }
                }
                return;
            }
            case 16: {
                // Like case 15, but the app info is in primary and the result goes to the zzcv
                // receiver instead of an AtomicReference.
                zzcv zzcv = (zzcv) this.secondary;
                String appInstanceId = null;
                try {
                    if (((zzkq) holder).zzk().q().zzh()) {
                        zzfi remoteService = ((zzkq) holder).d;
                        if (remoteService == null) {
                            ((zzkq) holder).zzj().zzg().zza("Failed to get app instance id");
                            // This return still runs the finally block, so the receiver gets a
                            // null id.
                            return;
                        }
                        // The id stays null on consent denial, a missing service or a
                        // RemoteException, and the finally block always hands it to zzq().zza.
                        Preconditions.checkNotNull((zzo) this.primary);
                        appInstanceId = remoteService.zzb((zzo) this.primary);
                        if (appInstanceId != null) {
                            ((zzkq) holder).zzm().s(appInstanceId);
                            ((zzkq) holder).zzk().h.zza(appInstanceId);
                        }
                        ((zzkq) holder).s();
                    } else {
                        ((zzkq) holder).zzj().zzv().zza("Analytics storage consent denied; will not get app instance id");
                        ((zzkq) holder).zzm().s(null);
                        ((zzkq) holder).zzk().h.zza(null);
                    }
                } catch (RemoteException e) {
                    ((zzkq) holder).zzj().zzg().zza("Failed to get app instance id", e);
                } finally {
                    ((zzkq) holder).zzq().zza(zzcv, appInstanceId);
                }
                return;
            }
            case 17: {
                zzkq service = (zzkq) this.holder;
                zzfi remoteService = service.d;
                // Without a connected remote service the Bundle in secondary is dropped and only a
                // log entry is written.
                if (remoteService == null) {
                    service.zzj().zzg().zza("Failed to send default event parameters to service");
                    return;
                }
                try {
                    // A null app info in primary makes checkNotNull throw before the remote call;
                    // that throw is not caught here.
                    Preconditions.checkNotNull((zzo) this.primary);
                    remoteService.zza((Bundle) this.secondary, (zzo) this.primary);
                    return;
                } catch (RemoteException e) {
                    ((zzkq) holder).zzj().zzg().zza("Failed to send default event parameters to service", e);
                    return;
                }
            }
            // Adds the View in primary to the FrameLayout in secondary through the ContainerHelper
            // in holder.
            case 18:
                ((ContainerHelper) this.holder).addToContainer((View) this.primary, (FrameLayout) this.secondary);
                return;
            case 19: {
                ManagedErrorBase mManagedError = (ManagedErrorBase) this.primary;
                // Only ManagedErrorLog entries produce a report; any other ManagedErrorBase is
                // ignored.
                if (mManagedError instanceof ManagedErrorLog) {
                    ManagedErrorLog mManagedErrorLog = (ManagedErrorLog) mManagedError;
                    CrashReport report = ((Crashes) ((CrashesHolder) this.holder).crashes).i(mManagedErrorLog);
                    Runnable runnable = new CrashReportCallback(this, report);
                    // The report from i is handed to a CrashReportCallback, which is run through
                    // MainThread.runOnMainThread.
                    MainThread.runOnMainThread(runnable);
                }
                break;
            }
            // Passes the RejectedExecutionException in secondary to the Draft3 in primary.
            case 20:
                ((Draft3) this.primary)
                        .resolveStateMachineFault((RejectedExecutionException) this.secondary);
                break;
            // Any taskType not handled above lands here, including negative numbers.
            default: {
                TaskSlot slot = (TaskSlot) this.primary;
                TaskHandle handle = ((TaskScheduler) this.holder).schedule((Runnable) this.secondary);
                // The handle from the TaskScheduler is stored in the slot only after schedule
                // returns, so the scheduled Runnable may already be running before the slot is
                // set.
                HandleSlots.set(slot, handle);
                return;
            }
        }

    }
}
