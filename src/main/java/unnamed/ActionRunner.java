/*
 * Bundles many small, unrelated deferred actions into one Runnable. A constructor records an
 * integer task type and a payload object. run() switches on that type, casts the payload to the
 * class that branch expects and performs one action. The actions include UI work on drag state,
 * drawables and a popup edit box, clearing stored session and identifier data, finishing
 * broadcasts, failing or cancelling tasks, and removing delivered log batches. Several branches
 * read shared static state or take locks owned by the payload, so those objects must be set up
 * before the runnable executes.
 */
package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zaaw;
import com.google.android.gms.common.api.internal.zabq;
import com.google.android.gms.common.api.internal.zact;
import com.google.android.gms.internal.appset.zzl;
import com.google.android.gms.measurement.internal.zzhd;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.microsoft.appcenter.crashes.Crashes;
import com.radaee.util.PopupEditAct;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class ActionRunner implements Runnable
{
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value,
     * negatives included, runs the default branch.
     */
    public final int taskType;
    /**
     * Cast in run() to whatever the chosen branch expects, so a payload that does not match its
     * task type fails with ClassCastException when the task runs.
     */
    public final Object payload;

    /**
     * Handles task type 8. Stored session data is cleared only when the activity count is zero or
     * below, while the pending task id is cleared in every case.
     */
    private void clearSessionInfo()
    {
        if(SessionState.activityCount.get() <= 0)
        {
            PendingEvent e = (PendingEvent)payload;

            // Logs the payload's event name together with the current source referrer, before that
            // referrer is reset to null further down.
            UiScheduler.logEvent((String) e.eventName, SessionState.sourceReferrer, SessionState.sessionFlag);

            HashSet<Integer> loggingBehaviors = (HashSet<Integer>)(AppGlobals.loggingBehaviors);
            ThemeManager.ensureInitialized();
            android.content.SharedPreferences preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(AppGlobals.appContext);
            android.content.SharedPreferences.Editor editor = preferences.edit();
            // apply() writes the removals to disk asynchronously, so this call does not wait on
            // storage.
            editor.remove("com.facebook.appevents.SessionInfo.sessionStartTime");
            editor.remove("com.facebook.appevents.SessionInfo.sessionEndTime");
            editor.remove("com.facebook.appevents.SessionInfo.interruptionCount");
            editor.remove("com.facebook.appevents.SessionInfo.sessionId");
            editor.apply();

            ThemeManager.ensureInitialized();
            preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(AppGlobals.appContext);
            editor = preferences.edit();
            // A second editor drops the stored source application data, and it is applied
            // separately from the session keys.
            editor.remove("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage");
            editor.remove("com.facebook.appevents.SourceApplicationInfo.openedByApplink");
            editor.apply();

            SessionState.sourceReferrer = null;
        }

        // Reached whether or not the block above ran, so the pending task id is reset even while
        // activities remain.
        synchronized (SessionState.lock)
        {
            SessionState.pendingTaskId = null;
        }
    }

    /**
     * Handles task type 9 and runs the flush at most once per process.
     */
    private static void initOnce()
    {
        java.util.concurrent.atomic.AtomicBoolean atomicBoolean = EventFlusher.initialized;
        // The check and the set happen under the class lock, so two threads racing here cannot
        // both see false and both flush.
        synchronized (EventFlusher.class)
        {
            if (!atomicBoolean.get())
            {
                // The flag is set before flush(). If flush throws, the flag still reads true, and
                // later calls never retry.
                atomicBoolean.set(true);
                EventFlusher.flush();
            }
        }
    }

    @Override
    public final void run()
    {
        switch (taskType) {
        case 0:
            // Ignore the known failures of a back press after the state was saved
            try
            {
                ComponentActivity.access$001((ComponentActivity)payload);
            }
            catch (IllegalStateException localIllegalStateException)
            {
                // Only an exception whose message matches this text exactly is swallowed. Any
                // other IllegalStateException propagates.
                if (!TextUtils.equals(localIllegalStateException.getMessage(), "Can not perform this action after onSaveInstanceState"))
                    throw localIllegalStateException;
            }
            catch (NullPointerException localNullPointerException)
            {
                // The same rule applies to this one exact null-pointer message, and all other
                // messages are rethrown.
                if (!TextUtils.equals(localNullPointerException.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"))
                    throw localNullPointerException;
            }
            return;
        case 1: {
            AnimatedDrawable drawable = (AnimatedDrawable)payload;
            drawable.animate(true);
            drawable.invalidateSelf();
            return;
        }
        case 2: ((ViewDragHelper)payload).setDragState(0);
            return;
        case 3: ((androidx.drawerlayout.widget.c)payload).a();
            return;
        case 4: {
            ObjectChecks.requireNonNull(payload);
            SystemClock.uptimeMillis();
            throw null;
        }
        case 5: {
            BitmapRecycler recycler = (BitmapRecycler)payload;
            recycler.pool.recycle(recycler);
            return;
        }
        case 6: {
            ReferenceCache cache = (ReferenceCache)payload;
            // Drains the reference queue until the thread is interrupted
            while (true) {
                try {
                    // Each reference taken from the queue is handed to cleanup. An interrupt is
                    // the loop's only exit.
                    cache.cleanup((ResourceWeakReference)cache.referenceQueue.remove());
                } catch (InterruptedException e) {
                    // Catching the exception cleared the interrupt flag, so it is set again here
                    // for code higher up the thread to see.
                    Thread.currentThread().interrupt();
                    return;
                }
            }
        }
        case 7:
            CallbackDispatcher.dispatch((PendingCallback)payload);
            return;
        case 8: clearSessionInfo();
            return;
        case 9: initOnce();
            return;
        case 10: {
            // isInitialized is set before the flag lookup. isEnabled then gets the feature check's
            // result, with false passed as its default argument.
            AddressDetectionConfig.isInitialized = true;
            HashSet<Integer> loggingBehaviors = (HashSet<Integer>)(AppGlobals.loggingBehaviors);
            ThemeManager.ensureInitialized();
            AddressDetectionConfig.isEnabled = FeatureChecker.isEnabled("FBSDKFeatureAddressDetectionSample", AppGlobals.defaultConfig, false);
            return;
        }
        case 11: {
            Object obj = payload;
            // Any exception during the scan ends it quietly, with no logging or rethrow.
            try {
                HashMap trackedViews = ViewTracker.trackedViews;
                View rootView = ((ViewTracker)obj).getRootView();
                Activity activity = (Activity)((ViewTracker)obj).activityRef.get();
                // Both the root view and the activity must still be present. If either is gone,
                // nothing is logged.
                if ((rootView != null) && (activity != null)) {
                    ArrayList<View> children = (ArrayList<View>) ViewUtils.getChildren(rootView);
                    Iterator<View> it = children.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        View child = it.next();
                        // Only children for which isValidInputField is false are candidates, and
                        // only when their text is non-empty and at most 300 characters. A child
                        // with 301 characters is skipped.
                        if (!AppUtils3.isValidInputField(child)) {
                            String text = ViewChildren.getViewText(child);
                            if ((!text.isEmpty()) && (text.length() <= 300)) {
                                String activityClassName = activity.getLocalClassName();
                                TrackingLogger.logClick(child, rootView, activityClassName);
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            return;
        }
        case 12:
            ((ActivityViewTracker)payload).scanActivities();
            return;
        case 13: {
            // Does not do the work on this thread: it submits a CompositeHelper built from the
            // same dependencies with type 24.
            SyncScheduler sync = ((RepositoryDependencies)payload).errorReporter;
            ((TaskScheduler)sync).submit(new CompositeHelper((RepositoryDependencies)payload, 24));
            return;
        }
        case 14: {
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)payload;
            // A null pending result makes this task a no-op; otherwise finish() completes the
            // broadcast.
            if (pendingResult != null) {
                pendingResult.finish();
            }
            return;
        }
        // trySetException leaves an already completed task unchanged, so a timeout firing after a
        // result arrived has no effect.
        case 15: ((TaskCompletionSource)payload).trySetException(new IOException("TIMEOUT"));
            return;
        case 16: {
            zaaw availabilityHandler = (zaaw)payload;
            availabilityHandler.d.cancelAvailabilityErrorNotifications(availabilityHandler.c);
            return;
        }
        case 17: ((zabq)payload).f();
            return;
        case 18: ((zact)payload).m.zae(new ConnectionResult(4));
            return;
        case 19: {
            com.google.android.gms.common.api.internal.a apiClientHandler = (com.google.android.gms.common.api.internal.a)payload;
            // The lock is held for the whole call and released in finally, even if the call
            // throws.
            apiClientHandler.s.lock();
            try {
                com.google.android.gms.common.api.internal.a.d(apiClientHandler);
            } finally {
                apiClientHandler.s.unlock();
            }
            return;
        }
        case 20: {
            // Clears the stored app set ID once it has expired
            zzl appSet = (zzl)payload;
            // A missing timestamp reads as -1, which leaves no expiry time and nothing to clear.
            long lastUsedMillis = appSet.a.getSharedPreferences("app_set_id_storage", 0).getLong("app_set_id_last_used_time", -1L);
            long deleteTime = -1L;
            if (lastUsedMillis != -1L) {
                // The expiry time is the last-used time plus a fixed offset in milliseconds.
                long lastUsedTimePlusMillis = lastUsedMillis + 33696000000L;
                deleteTime = lastUsedTimePlusMillis; }
            if(deleteTime == -1L) { return; }
            long currentTimeMillis = com.google.android.gms.common.util.DefaultClock.getInstance().currentTimeMillis();
            long deleteTime2 = deleteTime;
            // Data is cleared only when the current time is strictly later than the expiry. An
            // equal time keeps it.
            if(!(currentTimeMillis > deleteTime2)) { return; }
            Context context = appSet.a;
            // commit() writes synchronously and returns whether it succeeded. The two keys are
            // removed with separate commits, and the second runs whatever the first returned.
            if(!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id").commit()) {
                String packageName = String.valueOf(context.getPackageName());
                StringBuilder sb;
                if ((packageName.length() != 0)) {
                    sb = new StringBuilder("Failed to clear app set ID generated for App ");
                    sb.append(packageName);
                    packageName = sb.toString();
                }
            }
            if(!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                String packageName = String.valueOf(context.getPackageName());
                StringBuilder sb;
                if ((packageName.length() != 0)) {
                    sb = new StringBuilder("Failed to clear app set ID last used time for App ");
                    sb.append(packageName);
                    packageName = sb.toString();
                }
            }
            return;
        }
        case 21: {
            zzr reports = ((zzio)payload).n;
            zzhd hd = reports.a;
            hd.zzl().zzt();
            // Nothing happens unless b() is true. Both inner branches then end with y set back to
            // zero.
            if (reports.b()) {
                if (reports.c()) {
                    // When c() is true, x is set to null and a fixed bundle of placeholder source
                    // values is logged under _cmpx.
                    hd.zzn().x.zza(null);
                    Bundle bundle = new Bundle();
                    bundle.putString("source", "(not set)");
                    bundle.putString("medium", "(not set)");
                    bundle.putString("_cis", "intent");
                    bundle.putLong("_cc", 1L);
                    hd.zzp().z(bundle, "auto", "_cmpx");
                } else {
                    String cachedReferrer = hd.zzn().x.zza();
                    // An empty stored string only logs a message and sends no event, but x and y
                    // are still reset afterwards.
                    if (TextUtils.isEmpty(cachedReferrer)) {
                        hd.zzj().zzm().zza("Cache still valid but referrer not found");
                    } else {
                        // Previous full hour, in milliseconds
                        long longValue = (hd.zzn().y.zza() / 3600000L - 1L) * 3600000L;
                        Uri parse = Uri.parse(cachedReferrer);
                        Bundle bundle2 = new Bundle();
                        Pair<String, Bundle> pair = new Pair<String, Bundle>(parse.getPath(), bundle2);
                        // Each query parameter is copied as a string, and a repeated name keeps
                        // only its first value. For /p?k=v the bundle gets k=v and the origin is
                        // /p.
                        for (String str : parse.getQueryParameterNames()) {
                            bundle2.putString(str, parse.getQueryParameter(str));
                        }
                        ((Bundle)pair.second).putLong("_cc", longValue);
                        // The hour value is stored as _cc. For example, a y value of 7,250,000
                        // gives 7,250,000 / 3,600,000 = 2, minus one is 1, times 3,600,000 is
                        // 3,600,000. The origin falls back to app when the URI has no path.
                        hd.zzp().z((Bundle) pair.second, pair.first == null ? "app" : (String) pair.first, "_cmp");
                    }
                    hd.zzn().x.zza(null);
                }
                hd.zzn().y.zza(0L);
            }
            return;
        }
        case 22:
            // The listener is read and called while the payload's lock is held, so onCanceled runs
            // under that lock. A null listener means nothing is called.
            synchronized (((TaskCompletionHandler)payload).lock) {
                OnCanceledListener onCanceledListener = ((TaskCompletionHandler)payload).listener;
                if (onCanceledListener != null) {
                    onCanceledListener.onCanceled();
                }
            }
            return;

        case 23: {
            PendingCallbackState pendingCallbackState = (PendingCallbackState) payload;
            CallbackRegistry callbackRegistry = pendingCallbackState.registry;
            // The active key changes before any flush runs below.
            callbackRegistry.activeKey = pendingCallbackState.newKey;
            if (callbackRegistry.enabled) {
                for (CallbackEntry callbackEntry : (Collection<CallbackEntry>) callbackRegistry.entries.values()) {
                    // Entries match by reference, so only those holding the very same target
                    // object are flushed, and only while the registry is enabled.
                    if (callbackEntry.target == callbackRegistry.currentTarget) {
                        callbackRegistry.flushPending(callbackEntry);
                    }
                }
            }
            // The state is applied whether or not anything was flushed.
            pendingCallbackState.registry.applyState(pendingCallbackState.pendingState);
            return;
        }

        case 24: {
            ColorSpec colorSpec = (ColorSpec) payload;
            CallbackRegistry callbackRegistry2 = (CallbackRegistry)colorSpec.owner;
            CallbackEntry callbackEntry2 = (CallbackEntry)colorSpec.entry;
            String str = (String)colorSpec.batchId;
            // Removing the batch means a second run for the same batch id finds null and does
            // nothing.
            List list = (List)callbackEntry2.pendingBatches.remove(str);
            if (list != null) {
                LogStore logStore = (LogStore)callbackRegistry2.store;
                // Stored ids are keyed by the entry name joined directly to the batch id. For
                // example, name logs and batch b1 give the key logsb1.
                List list2 = (List)logStore.batchIds.remove(callbackEntry2.name+str);
                File file = new File(logStore.directory, callbackEntry2.name);
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while(it2.hasNext()) {
                        Long id = (Long)it2.next();
                        // For each stored id, the log file, the database row and the pending-id
                        // entry are removed in that order.
                        LogStore.logFile(file, id.longValue()).delete();
                        logStore.database.delete(id, "logs", "oid");
                        logStore.pendingIds.remove(id);
                    }
                }

                AppChooserCallback appChooserCallback = callbackEntry2.callback;
                // Only when the entry has a callback is each item of the removed batch passed to
                // the crash handler, each inside its own runnable.
                if (appChooserCallback != null) {
                    Iterator it3 = list.iterator();

                    while(it3.hasNext()) {
                        ManagedErrorBase managedError = (ManagedErrorBase)it3.next();
                        AppChooserCallback appChooserCallback2 = new AppChooserCallback(appChooserCallback, 1);
                        ((Crashes)appChooserCallback.crashes).d(new MultiTaskRunnable(appChooserCallback, managedError, 19, appChooserCallback2));
                    }
                }

                // The flush runs after the deletions whether or not a callback was present.
                callbackRegistry2.flushPending(callbackEntry2);
            }
            return;
        }

        case 25: {
            CallbackEntry callbackEntry3 = (CallbackEntry) payload;
            // The flag is cleared first, so the entry is already marked unscheduled while
            // onEntryReady runs.
            callbackEntry3.scheduled = false;
            callbackEntry3.owner.onEntryReady(callbackEntry3);
            return;
        }

        case 26: {
            CountdownTask countdownTask = (CountdownTask) payload;
            // finished is set only when no count remains, and advance() is called in both cases.
            if (countdownTask.remaining == 0) {
                countdownTask.finished = true;
            }
            countdownTask.advance();
            return;
        }

        case 27: {
            // Places the edit box over the requested area and shows the keyboard
            int[] location = new int[2];
            PopupEditAct act = (PopupEditAct) payload;
            // Fills location with the on-screen x and y of that view.
            PopupEditAct.a(act).getLocationOnScreen(location);
            Intent intent = act.getIntent();
            // Screen coordinates become offsets from that view. A missing extra defaults to the
            // location itself, which gives zero. For example, x = 150 with location[0] = 40 gives
            // a left margin of 110.
            float x = (intent.getFloatExtra("x", (float)location[0])) - location[0];
            float y = (intent.getFloatExtra("y", (float)location[1])) - location[1];
            float w = intent.getFloatExtra("w", 0);
            float h = intent.getFloatExtra("h", 0);
            int type = intent.getIntExtra("type", 0);
            int maxLen = intent.getIntExtra("max", 0);
            float size = intent.getFloatExtra("size", 0);
            PopupEditAct.b(act).setText(intent.getStringExtra("txt"));
            // Width and height are truncated to whole pixels, and missing extras give zero.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int)w, (int)h);
            layoutParams.addRule(9);
            layoutParams.addRule(10);
            layoutParams.leftMargin = (int)x;
            layoutParams.topMargin = (int)y;
            PopupEditAct.b(act).setLayoutParams(layoutParams);
            PopupEditAct.b(act).setTextSize(0, size);
            PopupEditAct.b(act).setBackgroundColor(0xffffffc0);
            PopupEditAct.b(act).setPadding(2, 2, 2, 2);
            PopupEditAct.b(act).setTextColor(0xff000000);

            // Types other than 1, 2 and 3 leave the line mode and input type as they were.
            switch(type) {
                case 1:
                    PopupEditAct.b(act).setSingleLine();
                    PopupEditAct.b(act).setInputType(InputType.TYPE_CLASS_TEXT);
                    break;

                case 2:
                    PopupEditAct.b(act).setSingleLine();
                    PopupEditAct.b(act).setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD|InputType.TYPE_CLASS_TEXT);
                    break;

                case 3:
                    PopupEditAct.b(act).setSingleLine(false);
                    PopupEditAct.b(act).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    break;
            }

            // A max of 50 allows 50 characters. A max of 0, any negative value, or anything above
            // 1020 such as 2000 gives a limit of 1020.
            if (maxLen > 1020) {
                PopupEditAct.b(act).setFilters(new InputFilter[] { new InputFilter.LengthFilter(1020) });
            } else if (maxLen > 0) {
                PopupEditAct.b(act).setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLen) });
            } else {
                PopupEditAct.b(act).setFilters(new InputFilter[] { new InputFilter.LengthFilter(1020) });
            }

            PopupEditAct.b(act).setVisibility(View.VISIBLE);
            InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The box is made visible before the soft keyboard is requested for it.
            imm.showSoftInput(PopupEditAct.b(act), InputMethodManager.SHOW_IMPLICIT);
            return;
        }

        case 28:
            ((ViewHolderController)payload).setMode(0);
            return;

        default: {
            // The latch starts at one and is handed to the posted task, so await() returns only
            // once that count drops to zero.
            CountDownLatch countDownLatch = new CountDownLatch(1);

            CropImageActivity cropImageActivity = (CropImageActivity) payload;
            // Waits until the posted task on the UI handler has run
            cropImageActivity.b.post(new com.soundcloud.android.crop.b(2, this, countDownLatch));

            try {
                countDownLatch.await();
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked, and the loader below is then never posted.
                throw new RuntimeException(e);
            }

            // The loader is built and posted only after the wait has ended.
            CropImageLoader loader = new CropImageLoader(cropImageActivity);
            cropImageActivity.b.post(new CropRunnable(loader, 0));
            return;
        }
        }
    }

    /**
     * Shortcut for task type 14, which finishes the given pending result.
     */
    public ActionRunner(BroadcastReceiver.PendingResult inPendingResult)
    {
        taskType = 14;
        payload = inPendingResult;
    }

    /**
     * Shortcut for task type 20, the expiry check on the given object's stored data.
     */
    public ActionRunner(zzl handler)
    {
        taskType = 20;
        payload = handler;
    }

    /**
     * General form. The caller must pair each type with a payload of the class its branch casts
     * to.
     */
    public ActionRunner(Object object, int type)
    {
        taskType = type;
        payload = object;
    }
}
