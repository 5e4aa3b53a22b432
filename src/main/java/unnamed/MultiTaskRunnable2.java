/*
 * A single Runnable that does one of nine jobs, chosen by taskType and carried out with four
 * untyped slots that each case casts to its own types. Case 0 closes an open submenu and opens an
 * item's submenu. Case 1 shows a loaded thumbnail. Case 2 predicts a suggested event for a view
 * and stores it. Case 3 schedules a transport event on a named backend. Cases 4 to 8 call into
 * Google measurement service objects. Every case returns, so any other taskType falls through to
 * applying a book highlight in the EPUB reader. The slot values must match the casts of the chosen
 * case, or run throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcv;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbe;
import com.google.android.gms.measurement.internal.zzfi;
import com.google.android.gms.measurement.internal.zzkq;
import com.google.android.gms.measurement.internal.zzng;
import com.google.android.gms.measurement.internal.zzo;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;
import ir.privazo.dataprovider.data.BookHighlight;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

import org.json.JSONObject;

/**
 * Runs one of several small tasks, chosen by taskType.
 */
public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Which type each of these four slots holds depends only on taskType. The field names do not
     * fix it.
     */
    public final Object owner;
    public final Object payload;
    public final Object argument;
    public final Object extra;
    public final int taskType;

    /**
     * Always selects case 3. The TransportInfo argument is later cast both to Encoder and to
     * TransportInfo, so it must be both.
     */
    public MultiTaskRunnable2(EventScheduler payload, TransportInfo argument, ScheduleErrorHandler extra, TransportEvent owner) {
        this.taskType = 3;
        this.payload = payload;
        this.argument = argument;
        this.extra = extra;
        this.owner = owner;
    }

    /**
     * Any taskType outside 0 to 8 selects the highlight path at the end of run.
     */
    public MultiTaskRunnable2(Object owner, Object payload, Object argument, Object extra, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        // Declared outside the switch so that the finally block of case 6 can pass null when the
        // service is absent or the remote call failed.
        byte[] bytes = null;
        switch (taskType) {
            case 0: {

                SubMenuInfo info = (SubMenuInfo) payload;
                if (info != null) {
                    CompositeHelper helper = (CompositeHelper) owner;
                    androidx.appcompat.view.menu.c popup = (androidx.appcompat.view.menu.c) helper.target;
                    // A on the popup is true only while close(false) runs on the submenu's menu,
                    // and is reset right after.
                    popup.A = true;
                    info.menu.close(false);
                    androidx.appcompat.view.menu.c samePopup = (androidx.appcompat.view.menu.c) helper.target;
                    samePopup.A = false;
                }

                MenuItem item = (MenuItem) argument;
                // The item action runs only for an enabled item that has a submenu. Otherwise this
                // case does nothing more.
                if (item.isEnabled() && item.hasSubMenu()) {
                    MenuBuilder menu = (MenuBuilder) extra;
                    menu.performItemAction(item, 4);
                }
                return;
            }
            case 1: {
                String text = (String) payload;
                ThumbnailItem thumbnail = (ThumbnailItem) argument;
                // If the label text no longer equals the text captured for this task, the result
                // is thrown away and the image is left as it is.
                if (TextUtils.equals(text, thumbnail.label.getText())) {
                    Bitmap bitmap = null;

                    try {
                        // get() blocks until the future finishes. A failed or interrupted load is
                        // handled the same as a missing bitmap.
                        bitmap = (Bitmap) ((ResultFuture) extra).get();
                    } catch (ExecutionException e) {
                        bitmap = null;
                    } catch (InterruptedException e) {
                        bitmap = null;
                    }

                    // With no bitmap, the image is cleared and made INVISIBLE, so it keeps its
                    // space in the layout.
                    if (bitmap != null) {
                        thumbnail.image.setVisibility(View.VISIBLE);
                        thumbnail.image.setImageBitmap(bitmap);
                    } else {
                        thumbnail.image.setVisibility(View.INVISIBLE);
                        thumbnail.image.setImageBitmap(null);
                    }
                }
                return;
            }
            case 2:
                // Any exception anywhere in this case is swallowed, and the task ends without
                // storing or logging anything.
                try {
                    ThemeManager.ensureInitialized();
                    Context context = SdkSettings.applicationContext;
                    String appName;

                    try {
                        ThemeManager.ensureInitialized();
                        appName = SdkSettings.appName;
                        // Fallback order: the configured name, then the label resource, then
                        // nonLocalizedLabel when labelRes is 0. Any exception leaves the name
                        // empty.
                        if (appName == null) {
                            ApplicationInfo applicationInfo = context.getApplicationInfo();
                            int labelRes = applicationInfo.labelRes;
                            appName = labelRes == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(labelRes);
                        }
                    } catch (Exception e) {
                        appName = "";
                    }

                    String lowerName = appName.toLowerCase();
                    float[] features = ThemeManager.buildFeatures(lowerName, (JSONObject) payload);
                    String label = (String) argument;
                    // Example: app "Reader", viewPath "main/list" and label "Save" give "reader |
                    // main/list, save".
                    String text = (lowerName + " | " + ((TrackingLogger) owner).viewPath + ", " + label).toLowerCase();
                    if (features != null) {
                        String prediction = EventPredictor.predict("SUGGEST_EVENT", text, features);
                        if (prediction != null) {
                            PredictionStore.save((String) extra, prediction);
                            String other = "other";
                            // A prediction of "other" is still saved under the key in extra, but
                            // it is not logged.
                            if (!prediction.equals(other)) {
                                TrackingLogger.logPrediction(prediction, (String) argument, features);
                            }
                        }
                    }
                } catch (Exception e) {
                }
                return;
            case 3: {
                EventScheduler scheduler = (EventScheduler) payload;
                Encoder context = (Encoder) argument;
                ScheduleErrorHandler callback = (ScheduleErrorHandler) extra;
                TransportEvent event = (TransportEvent) owner;
                Logger logger = EventScheduler.logger;

                try {
                    // The backend is looked up by name. A missing backend is logged and handed to
                    // the callback as an IllegalArgumentException instead of being thrown.
                    Backend backend = scheduler.backends.get(((TransportInfo) context).backendName);
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", ((TransportInfo) context).backendName);
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {

                        // The backend decorates the event first. The ColorSpec task carrying it
                        // then runs through the scheduler's guard, and the callback receives null
                        // on success.
                        TransportEvent decorated = ((EventBackend) backend).decorate(event);
                        SyncScheduler guard = scheduler.guard;
                        ColorSpec task = new ColorSpec(scheduler, context, 11, decorated);
                        ((LockingSyncScheduler) guard).runCritical(task);
                        callback.onSchedule(null);

                    }
                } catch (Exception e) {
                    // Any failure while scheduling is logged and passed to the callback, so the
                    // callback is called exactly once on each path.
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            }
            // Forwards the three slots to a service method with nothing added.
            case 4:
                ((AppMeasurementDynamiteService) this.owner).a.zzr().zza((zzcv) payload, (zzbe) argument, (String) extra);
                return;
            case 5: {
                AtomicReference reference = (AtomicReference) payload;
                // The reference is used as the lock. notify in finally wakes one thread waiting on
                // it, even when the service is missing or the call fails, and in those cases the
                // reference is left unchanged.
                synchronized (reference) {
                    try {
                        Object service = owner;
                        zzfi remote = ((zzkq) service).d;
                        if (remote != null) {
                            Preconditions.checkNotNull((zzo) argument);
                            ((AtomicReference) payload).set(remote.zza((zzo) argument, (Bundle) extra));
                            ((zzkq) this.owner).s();
                        } else {
                            ((zzkq) service).zzj().zzg().zza("Failed to get trigger URIs; not connected to service");
                        }
                    } catch (RemoteException e) {
                        ((zzkq) this.owner).zzj().zzg().zza("Failed to get trigger URIs; remote exception", e);
                    } finally {
                        ((AtomicReference) payload).notify();
                    }
                }
                return;
            }
            case 6: {

                zzkq service = (zzkq) owner;

                // The finally block always hands bytes to the listener in extra. bytes is null if
                // the service was absent or the call threw.
                try {
                    zzfi remote = service.d;
                    if (remote != null) {
                        bytes = remote.zza((zzbe) payload, (String) argument);
                        service.s();
                    } else {
                        service.zzj().zzg().zza("Discarding data. Failed to send event to service to bundle");
                    }
                } catch (RemoteException e) {
                    ((zzkq) owner).zzj().zzg().zza("Failed to send event to the service to bundle", e);
                } finally {
                    ((zzkq) owner).zzq().zza((zzcv) extra, bytes);
                }
                return;
            }
            case 7: {
                zzkq service = ((AppMeasurementDynamiteService) this.owner).a.zzr();
                zzcv listener = (zzcv) payload;
                String first = (String) argument;
                String second = (String) extra;
                // The request data is built with t(false), and a RemoteCallTask carrying both
                // strings and the listener is queued through o.
                service.zzt();
                service.zzu();
                zzo info = service.t(false);
                service.o(new RemoteCallTask(service, first, second, info, listener));
                return;
            }
            case 8: {
                MeasurementProxy proxy = (MeasurementProxy) this.owner;
                zzng utils = proxy.service.zzq();
                String origin = (String) payload;
                String name = (String) argument;
                Bundle params = (Bundle) extra;
                String auto = "auto";
                // The event is stamped with the service clock's current time. The literal "auto"
                // is passed to r, while the payload string goes to j.
                long now = proxy.service.zzb().currentTimeMillis();
                zzbe event = utils.r(name, params, auto, now, false);
                proxy.service.j(Preconditions.checkNotNull(event), origin);
                return;
            }
        }


        // Reached only when taskType is not 0 to 8, because every case above returns.
        EpubReaderActivity activity = (EpubReaderActivity) this.owner;
        PageContainer page = (PageContainer) this.payload;
        AutoScrollController scroller = (AutoScrollController) this.argument;
        BookHighlight highlight = (BookHighlight) this.extra;
        activity.applyHighlight(page, scroller, highlight);
    }
}
