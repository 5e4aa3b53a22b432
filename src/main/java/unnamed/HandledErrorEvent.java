/*
 * A handled-error event that reads and writes its properties map, id and nested j22 model as JSON
 * on top of the base e1 fields. a parses, b writes the same keys in the same order, and a missing
 * properties or exception key round-trips as null. Equality and hashing come in two layers: a
 * narrower one over the base fields and properties, and the full one that adds id and exception.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class HandledErrorEvent extends e1 {
    /**
     * Null means the JSON had no properties object, which is different from an empty map.
     */
    public HashMap<String, String> properties;
    public UUID id;
    public j22 exception;

    @Override
    public final void a(JSONObject json) throws JSONException {
        // The base fields are read first, then this event's own keys.
        super.a(json);
        JSONObject propertiesObject = json.optJSONObject("properties");
        HashMap<String, String> map;
        if (propertiesObject == null) {
            map = null;
        } else {
            map = new HashMap<>(propertiesObject.length());
            Iterator<String> keys = propertiesObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, propertiesObject.getString(key));
            }
        }
        this.properties = map;
        // getString throws JSONException when id is missing, and UUID.fromString rejects text that
        // is not a UUID.
        this.id = UUID.fromString(json.getString("id"));
        // Without an exception key the field keeps whatever value it already had; it is not reset
        // to null.
        if (json.has("exception")) {
            j22 exceptionModel = new j22();
            exceptionModel.a(json.getJSONObject("exception"));
            this.exception = exceptionModel;
        }
    }

    @Override
    public final void b(JSONStringer stringer) throws JSONException {
        // The base fields are written first, mirroring the order used by a.
        super.b(stringer);
        HashMap<String, String> hashMap = this.properties;
        // A null map writes no properties key at all, so reading it back leaves properties null
        // again.
        if (hashMap != null) {
            stringer.key("properties").object();
            for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                stringer.key(entry.getKey()).value(entry.getValue());
            }
            stringer.endObject();
        }
        stringer.key("id").value(this.id);
        j22 exceptionModel = this.exception;
        if (exceptionModel != null) {
            stringer.key("exception").object();
            exceptionModel.b(stringer);
            stringer.endObject();
        }
    }

    @Override
    public final String d() {
        return "handledError";
    }

    /**
     * Compares the exact class, base equality and properties only; neither id nor exception is
     * checked here.
     */
    public final boolean equalsIgnoringException(Object obj) {
        if (this != obj) {
            if (obj == null || HandledErrorEvent.class != obj.getClass() || !super.equals(obj)) {
                return false;
            }
            HandledErrorEvent handledErrorEvent = (HandledErrorEvent) obj;
            HashMap<String, String> hashMap = this.properties;
            HashMap<String, String> hashMap2 = handledErrorEvent.properties;
            if (hashMap != null) {
                return hashMap.equals(hashMap2);
            }
            return hashMap2 == null;
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Builds on the narrower comparison, so two events equal here also share the base
            // fields and properties.
            if (obj == null || HandledErrorEvent.class != obj.getClass() || !equalsIgnoringException(obj)) {
                return false;
            }
            HandledErrorEvent handledErrorEvent = (HandledErrorEvent) obj;
            UUID uuid = this.id;
            // Two null ids count as equal.
            if (uuid == null ? handledErrorEvent.id != null : !uuid.equals(handledErrorEvent.id)) {
                return false;
            }
            j22 exceptionModel = this.exception;
            j22 otherException = handledErrorEvent.exception;
            if (exceptionModel != null) {
                return exceptionModel.equals(otherException);
            }
            return otherException == null;
        }
        return true;
    }

    public final int hashCodeIgnoringException() {
        // Uses the same fields as equalsIgnoringException, so events equal there get the same
        // value here. A null map adds 0.
        int hashCode = super.hashCode() * 31;
        HashMap<String, String> hashMap = this.properties;
        return hashCode + (hashMap != null ? hashMap.hashCode() : 0);
    }

    @Override
    public final int hashCode() {
        // Extends the narrower hash with id and exception under the same multiplier 31, matching
        // the fields that equals checks.
        int hashCodeIgnoringException = hashCodeIgnoringException() * 31;
        UUID uuid = this.id;
        int hashCode = (hashCodeIgnoringException + (uuid != null ? uuid.hashCode() : 0)) * 31;
        j22 exceptionModel = this.exception;
        return hashCode + (exceptionModel != null ? exceptionModel.hashCode() : 0);
    }
}
