/*
 * Buffers logged app events in memory and turns them into the body and parameters of an outgoing
 * request. addEvent and drainEvents work on the pending list. flushEvents moves pending events
 * into the in-flight list, filters them and serializes the ones that remain. This object's lock
 * guards both lists and the drop counter, but the request is filled in after the lock is released.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppEventBuffer {
    public ArrayList pendingEvents;
    /**
     * flushEvents never clears this list, so flushed events stay here and keep counting against
     * the cap in addEvent.
     */
    public ArrayList inFlightEvents;
    public int droppedEventCount = 0;
    public String applicationId;
    public TokenAppPair appSettings;

    public final synchronized void addEvent(LoggedEvent appEvent) {
        final int maxPendingEvents = 1000;
        // The cap counts both lists. With 600 pending and 400 in flight the sum is 1000, so the
        // new event is dropped and counted.
        if (pendingEvents.size() + inFlightEvents.size() >= maxPendingEvents) {
            droppedEventCount++;
        } else {
            pendingEvents.add(appEvent);
        }
    }

    public final synchronized int pendingSize() {
        return pendingEvents.size();
    }

    public final synchronized List drainEvents() {
        // Hands the caller the old list itself and starts a fresh one for later adds; in-flight
        // events are not included.
        ArrayList events = pendingEvents;
        pendingEvents = new ArrayList();
        return events;
    }

    public final int flushEvents(RequestExecutor request, Context context, boolean includeImplicitEvents, boolean limitEventUsage) {
        int skippedCount;
        JSONArray eventsJson;
        synchronized (this) {
            skippedCount = this.droppedEventCount;
            // This is an alias, not a copy, so removals through it take events out of
            // inFlightEvents itself.
            ArrayList arrayList = this.inFlightEvents;
            this.inFlightEvents.addAll(this.pendingEvents);
            this.pendingEvents.clear();
            if (RegistryState.initialized) {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    if (RegistryState.seenKeys.contains(((LoggedEvent) it.next()).name)) {
                        it.remove();
                    }
                }
            }
            JSONArray validEvents = new JSONArray();
            Iterator it2 = this.inFlightEvents.iterator();
            while (it2.hasNext()) {
                LoggedEvent event = (LoggedEvent) it2.next();
                String checksum = event.checksum;
                // An event with no checksum is accepted. Otherwise its current JSON must give the
                // same checksum, and an event that fails this is left out of the batch but stays
                // in inFlightEvents.
                if (checksum == null || LoggedEvent.computeChecksum(event.jsonObject.toString()).equals(checksum)) {
                    if (!includeImplicitEvents && event.implicit) {
                        continue;
                    }
                    validEvents.put(event.jsonObject);
                    continue;
                }
                // events whose checksum does not match are left out
                event.toString();
                HashSet enabledBehaviors = SdkLogging.enabledBehaviors;
            }
            // Returning 0 here leaves the request untouched.
            if (validEvents.length() == 0) {
                return 0;
            }
            eventsJson = validEvents;
        }
        JSONObject payload;
        try {
            payload = EventPayloadBuilder.build(EventActivityType.CUSTOM_APP_EVENTS, this.appSettings, this.applicationId, limitEventUsage, context);
            if (this.droppedEventCount > 0) {
                // Writes the count taken under the lock, not the live field.
                payload.put("num_skipped_events", skippedCount);
            }
        } catch (JSONException e) {
            // On a JSONException the body becomes an empty object, which also drops
            // num_skipped_events.
            payload = new JSONObject();
        }

        request.jsonBody = payload;

        // Existing parameters are kept and extended; a new Bundle is made only when none is set.
        Bundle bundle = request.parameters;
        if (bundle == null) {
            bundle = new Bundle();
        }
        String eventsString = eventsJson.toString();
        if (eventsString != null) {
            bundle.putString("custom_events", eventsString);
        }

        request.parameters = bundle;

        // Returns the number of serialized events, which can be lower than the in-flight count
        // because of the filters above.
        return eventsJson.length();
    }

}
