package unnamed;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.SnapshotMutationPolicy;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.zzdu;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * One object per mode serving many interfaces; mode changes behaviour only in setFeatureEnabled
 * and toString, and every other method ignores it.
 */
public final class ModeDispatcher implements ValueConverter, SnapshotMutationPolicy, Tracker, Formatter, ErrorHandler2, Mapper, ResultCallback4, Binder2, Identifiable, Exporter, Handler2, RemoteCall {
    public static final ModeDispatcher modeOne = new ModeDispatcher(1);
    public static final ModeDispatcher modeTwo = new ModeDispatcher(2);
    public static final ModeDispatcher modeThree = new ModeDispatcher(3);
    public static final ModeDispatcher modeSixteen = new ModeDispatcher(16);
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    // Returns a copy of the response without its body, or the response itself when it has none.
    public static final HttpResponse stripResponseBody(HttpResponse response) {
        // A null response falls through and is returned as null.
        if ((response == null ? null : response.body) != null) {
            ResponseBuilder builder = response.builder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }

    /**
     * Returns false for the listed hop-by-hop header names, compared case-insensitively, and true
     * for any other name, including null.
     */
    public static boolean isEndToEndHeader(String name) {
        if ("Connection".equalsIgnoreCase(name) || "Keep-Alive".equalsIgnoreCase(name) || "Proxy-Authenticate".equalsIgnoreCase(name) || "Proxy-Authorization".equalsIgnoreCase(name) || "TE".equalsIgnoreCase(name) || "Trailers".equalsIgnoreCase(name) || "Transfer-Encoding".equalsIgnoreCase(name) || "Upgrade".equalsIgnoreCase(name)) {
            return false;
        }
        return true;
    }

    @Override
    public final void setFeatureEnabled(boolean enabled) {
        String value;
        switch (this.mode) {
            case 4:
                if (enabled) {
                    // Set before the try, so the flag stays true even when the cached settings are
                    // missing or fail to parse.
                    RestrictiveConfig.enabled = true;
                    try {
                        HashSet tags = RequestLog.tags;
                        ListCopier.ensureReady();
                        CacheEntry findEntry = CacheStore.find(RequestLog.settingsKey, false);
                        // A missing, null or empty cached value leaves the existing entries
                        // untouched.
                        if (findEntry != null && (value = findEntry.value) != null && !value.isEmpty()) {
                            JSONObject settings = new JSONObject(findEntry.value);
                            // Entries are cleared only after the JSON parsed. Any later exception
                            // is swallowed, which stops the loop and keeps the entries added so
                            // far.
                            RestrictiveConfig.entries.clear();
                            Iterator<String> keys = settings.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                JSONObject entryJson = settings.getJSONObject(key);
                                if (entryJson != null) {
                                    JSONObject paramsJson = entryJson.optJSONObject("restrictive_param");
                                    HashMap params = new HashMap();
                                    RestrictiveEntry restrictiveEntry = new RestrictiveEntry();
                                    restrictiveEntry.name = key;
                                    restrictiveEntry.params = params;
                                    // Only entries that carry a restrictive_param object are added
                                    // to the set. Others are built and then dropped.
                                    if (paramsJson != null) {
                                        HashMap filteredParams = new HashMap();
                                        Iterator<String> paramKeys = paramsJson.keys();
                                        while (paramKeys.hasNext()) {
                                            String paramKey = paramKeys.next();
                                            String paramValue = paramsJson.optString(paramKey);
                                            if (paramValue != null) {
                                                filteredParams.put(paramKey, paramValue);
                                            }
                                        }
                                        restrictiveEntry.params = filteredParams;
                                        HashSet entries = RestrictiveConfig.entries;
                                        entries.add(restrictiveEntry);
                                    }
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                return;
            default:
                // This branch also covers all four static instances, since none of them has mode
                // 4.
                if (enabled) {
                    ((TaskSink) TaskRegistry.entries.get("DATA_DETECTION_ADDRESS")).submit(new BackgroundTask(15));
                }
                return;
        }
    }

    @Override
    public final CommandSource createInitialState(SharingParams sharingParams) {
        ShareCommand command = ShareCommand.START;
        // Ignores sharingParams and always starts from ShareCommand.START.
        return new hc2(command, 1);
    }

    @Override
    public final void accept(Object service, Object source) {
        // source must be a TaskCompletionSource and service a zzdu, or the casts throw
        // ClassCastException.
        TaskCompletionSource completionSource = (TaskCompletionSource) source;
        ((zzdu) service).zzz(completionSource);
    }

    @Override
    public final ArrayList createList(int capacity) {
        return new ArrayList(capacity);
    }

    @Override
    public final void onResult(Object result) {
    }

    @Override
    public final Object convert(Object value) {
        return (ConvertedValue) value;
    }

    @Override
    public final Loggable create() {
        return new SimpleLoggable();
    }

    @Override
    public final byte[] copyRange(int offset, int length, byte[] bytes) {
        // Copies indices offset to offset+length-1. For example, offset 2 and length 3 copy
        // indices 2, 3 and 4. A range past the end is zero-padded, and an offset beyond
        // bytes.length throws.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object buffer) throws IOException {
        // buffer must be a ByteBuffer, or the cast throws.
        mediaExtractor.setDataSource(new ByteBufferDataSource((ByteBuffer) buffer));
    }

    @Override
    public final boolean equivalent(Object first, Object second) {
        // Never reports two values as equivalent, not even the same object. This matches the
        // NeverEqualPolicy name that toString gives mode 2.
        return false;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object buffer) {
        // buffer must be a ByteBuffer, or the cast throws.
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource((ByteBuffer) buffer));
    }

    @Override
    public final Object merge(Object previous, Object current, Object applied) {
        return SnapshotPolicies.mergeSnapshot(this, previous, current, applied);
    }

    @Override
    public final void logMessage(String message) {
    }

    @Override
    public final Object createSnapshotState() {
        return new LinkedMapBase(true);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final String toString() {
        // Only modes 2, 9 and 13 have names. Any other mode falls back to Object.toString.
        switch (this.mode) {
            case 2:
                return "NeverEqualPolicy";
            case 9:
                return "EmptyAction";
            case 13:
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }
}
