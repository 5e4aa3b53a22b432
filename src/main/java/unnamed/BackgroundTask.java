/*
 * Runs one of several fixed background jobs, chosen by the integer given at construction. The jobs
 * cover restoring a saved app-event session from shared preferences, flushing or persisting queued
 * events, refreshing per-app settings, loading emoji data, fetching and caching models, checking
 * device selection over the network, and purging executors. Every job works on static state held
 * in other classes, such as AppEventQueue, EventStore, ModelRegistry and RequestLog, so the object
 * carries only its id. Jobs that read RequestLog.appContext or appId call
 * SdkValidator.sdkInitialized first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.core.os.TraceCompat;
import androidx.emoji2.text.EmojiCompat;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the job that run performs; 0 to 17 have their own cases, and every other value falls
     * to the executor purge.
     */
    public final int taskId;

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    // Merges the in-memory events into the persisted store and starts a fresh collection.
    private final void persistEvents() {
        EventCollection eventCollection = AppEventQueue.eventCollection;
        int version = EventStore.version;
        synchronized (EventStore.class) {
            // Reading and clearing the store, then saving it, all under the EventStore class lock,
            // keeps two concurrent persists from interleaving and losing each other's events.
            PersistedEvents persistedEvents = EventStore.readAndClearStore();
            // Merges per key: a pair new to the store takes the in-memory list, and an existing
            // pair has it appended; for example, 2 stored plus 3 pending events for one pair saves
            // 5.
            for (AppIdPair pair : (Set<AppIdPair>) eventCollection.keySet()) {
                List events = eventCollection.get(pair).getEventsToPersist();
                HashMap storedEvents = persistedEvents.events;
                if (!storedEvents.containsKey(pair)) {
                    storedEvents.put(pair, events);
                    continue;
                }
                ((List) storedEvents.get(pair)).addAll(events);
            }
            EventStore.save(persistedEvents);
        }
        // Replacing the collection drops the events just saved from memory, so a later persist
        // does not write them twice; this runs after the lock is released.
        AppEventQueue.eventCollection = new EventCollection(1);
    }

    private final void skip() {}

    private final void pass() {}

    private final void initializeOnce() {
        // The test and the set happen together under the InitGuard class lock, so concurrent
        // callers run setup once; the flag is set before setup, so a setup that throws is not
        // retried.
        AtomicBoolean initialized = InitGuard.initialized;
        synchronized (InitGuard.class) {
            AtomicBoolean flag = InitGuard.initialized;
            if (!flag.get()) {
                flag.set(true);
                InitGuard.setup();
            }
        }
    }

    private final void processPendingEvents() {
        try {
            for (PendingEvent event : (ArrayList<PendingEvent>) PendingEventQueue.queue) {
                // Each event is processed while holding its own monitor, which excludes other code
                // that synchronizes on the same event.
                synchronized (event) {
                    PendingEventQueue.process(event);
                }
            }
        } finally {
            // The flag is cleared in finally, so it is reset even if processing an event throws.
            PendingEventQueue.flushing.set(false);
        }
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                // Restores a session from preferences only when none is held in memory.
                if (SessionHolder.currentSession == null) {
                    HashSet requests = RequestLog.requests;
                    SdkValidator.sdkInitialized();
                    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RequestLog.appContext);
                    long sessionStartTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0L);
                    long sessionEndTime = preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L);
                    String sessionId = preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null);
                    Session session;
                    // A session is rebuilt only when start time, end time and id are all stored; a
                    // zero time or a missing id leaves currentSession null.
                    if (sessionStartTime != 0L && sessionEndTime != 0L && sessionId != null) {
                        session = new Session(Long.valueOf(sessionStartTime), Long.valueOf(sessionEndTime));
                        session.interruptionCount = preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0);
                        SdkValidator.sdkInitialized();
                        SharedPreferences sourcePreferences = PreferenceManager.getDefaultSharedPreferences(RequestLog.appContext);
                        SourceApplicationInfo sourceInfo;
                        // Without the package key, the restored session gets a null
                        // sourceApplicationInfo.
                        if (!sourcePreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) {
                            sourceInfo = null;
                        } else {
                            String callingPackage = sourcePreferences.getString("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage", null);
                            boolean openedByAppLink = sourcePreferences.getBoolean("com.facebook.appevents.SourceApplicationInfo.openedByApplink", false);
                            sourceInfo = new SourceApplicationInfo(4);
                            sourceInfo.callingApplicationPackage = callingPackage;
                            sourceInfo.openedByAppLink = openedByAppLink;
                        }
                        session.sourceApplicationInfo = sourceInfo;
                        // The last event time is reset to now rather than restored.
                        session.sessionLastEventTime = System.currentTimeMillis();
                        // UUID.fromString throws IllegalArgumentException for a malformed stored
                        // id, and that exception escapes run.
                        session.sessionId = UUID.fromString(sessionId);
                    } else {
                        session = null;
                    }
                    SessionHolder.currentSession = session;
                }
                return;
            case 1:
                EventFlusher.flush();
                return;
            case 2:
                AppEventQueue.scheduledFuture = null;
                // Acquiring and at once releasing the lock makes this thread wait for any current
                // holder to finish before flushing.
                synchronized (CrashTracker.lock) {}
                AppEventQueue.flushAndWait(2);
                return;
            case 3:
                persistEvents();
                return;
            case 4: {
                // Collecting the ids into a set fetches settings once per application even when
                // several pairs share one; for example, three pairs over two ids make two fetches.
                HashSet appIds = new HashSet<>();
                for (AppIdPair pair : (Set<AppIdPair>) AppEventQueue.eventCollection.keySet()) {
                    appIds.add(pair.applicationId);
                }
                for (String appId : (HashSet<String>) appIds) {
                    SettingsFetcher.fetch(appId, true);
                }
                return;
            }
            case 5:
                try {
                    // endSection runs in finally, so trace sections stay balanced even if loading
                    // throws; loading is skipped when EmojiCompat is not configured.
                    TraceCompat.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    TraceCompat.endSection();
                }
                return;
            case 6:
                throw null;
            case 7:
                throw null;
            case 8:
                return;
            case 9:
            case 10:
                // Facebook SDK purchase logging (InAppPurchaseLogger/BillingCache, left out): cut.
                return;
            case 11:
                break;
            case 12: {
                HashSet requests = RequestLog.requests;
                SdkValidator.sdkInitialized();
                DeviceSelectionState state = DeviceSelectionState.fromContext(RequestLog.appContext);
                // A disabled device-selection state ends the job before any settings are fetched.
                if (state != null && state.disabled) {
                    break;
                }
                // The filter store is flagged initialized before the settings fetch, so it stays
                // flagged even when no settings or JSON are available.
                EventFilterStore.isInitialized.set(true);
                SdkValidator.sdkInitialized();
                AppSettings appSettings = SettingsFetcher.fetch(RequestLog.appId, false);
                if (appSettings == null) {
                    break;
                }
                String rawJson = appSettings.rawJson;
                if (rawJson == null) {
                    break;
                }
                try {
                    // Models are cleared before the JSON is parsed, so malformed settings JSON
                    // leaves the model map empty rather than stale.
                    ModelStore.models.clear();
                    ModelStore.parse(new JSONObject(rawJson));
                    ModelStore.loadModelsFromStore();
                    break;
                } catch (JSONException e) {
                    break;
                }
            }
            case 13:
                // Any exception from fetching, caching, parsing or scheduling is swallowed and
                // ends the job quietly.
                try {
                    JSONObject modelsJson = ModelRegistry.fetchModels();
                    if (modelsJson != null) {
                        // A successful fetch is cached in preferences; otherwise the last cached
                        // copy is parsed.
                        ModelRegistry.preferences.edit().putString("models", modelsJson.toString()).apply();
                    } else {
                        modelsJson = new JSONObject(ModelRegistry.preferences.getString("models", ""));
                    }
                    Iterator<String> iterator = modelsJson.keys();
                    // A JSONException stops parsing at the failing key but keeps models already
                    // stored, and the scheduling checks below still run.
                    try {
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            ModelInfo model = ModelRegistry.parseModel(modelsJson.getJSONObject(key));
                            // Entries that parseModel rejects are skipped without stopping the
                            // loop.
                            if (model == null) {
                                continue;
                            }
                            ModelRegistry.models.put(key, model);
                        }
                    } catch (JSONException e) {}
                    ConcurrentHashMap models = ModelRegistry.models;
                    if (models.containsKey("SUGGEST_EVENT")) {
                        Locale locale = Analytics.currentLocale();
                        // Suggestion work is scheduled only for a null locale or a language code
                        // containing en.
                        if (locale == null || locale.getLanguage().contains("en")) {
                            TaskScheduler.schedule(8, new EventTask(11));
                        }
                    }
                    if (models.containsKey("DATA_DETECTION_ADDRESS")) {
                        TaskScheduler.schedule(9, new ModeDispatcher(11));
                    }
                } catch (Exception e) {}
                return;
            case 14:
                initializeOnce();
                return;
            case 15: {
                // Enabled is set before the feature flag is read, so it stays true even if the
                // lookup throws.
                AddressDetectionState.enabled = true;
                HashSet requests = RequestLog.requests;
                SdkValidator.sdkInitialized();
                AddressDetectionState.pending = Feature.getBoolean("FBSDKFeatureAddressDetectionSample", RequestLog.appId, false);
                return;
            }
            case 16:
                processPendingEvents();
                return;
            case 17: {
                HashSet requests = RequestLog.requests;
                SdkValidator.sdkInitialized();
                Context context = RequestLog.appContext;
                SdkValidator.sdkInitialized();
                String appId = RequestLog.appId;
                DeviceSelectionState state = DeviceSelectionState.fromContext(context);
                // The network check runs only when a device is currently selected.
                if ((state != null ? state.getSelectedDevice() : null) != null) {
                    JSONObject selection;
                    try {
                        Locale locale = Locale.US;
                        String path = appId + "/button_auto_detection_device_selection";
                        Bundle bundle = new Bundle();
                        bundle.putString("fields", "is_selected");
                        RequestExecutor request = new RequestExecutor(null, path, bundle, HttpMethod.GET, null);
                        request.retryOnFailure = true;
                        selection = request.execute().jsonObject;
                    } catch (Exception e) {
                        // Any request failure becomes an empty object, which has no data array, so
                        // nothing is stored.
                        selection = new JSONObject();
                    }
                    if (selection != null) {
                        JSONArray data = selection.optJSONArray("data");
                        if (data != null && data.length() > 0) {
                            // Only the first entry counts; a missing is_selected reads as false,
                            // and the result replaces any settings already stored under this app
                            // id.
                            JSONObject entry = data.optJSONObject(0);
                            if (entry != null) {
                                boolean selected = entry.optBoolean("is_selected", false);
                                ClientSettings settings = new ClientSettings();
                                settings.selected = selected;
                                ComponentRegistry.instances.put(appId, settings);
                            }
                        }
                    }
                }
                return;
            }
            default:
                // Iterates a copy of the keys so shut-down executors can be removed from the
                // registry inside the loop; live executors have cancelled tasks purged from their
                // queues.
                for (ScheduledThreadPoolExecutor executor : new ArrayList<>(((AbstractMap) ExecutorRegistry.executors).keySet())) {
                    if (executor.isShutdown()) {
                        ExecutorRegistry.executors.remove(executor);
                        continue;
                    }
                    executor.purge();
                }
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.taskId) {
            // Id 8 is the job whose run does nothing.
            case 8:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }
}
