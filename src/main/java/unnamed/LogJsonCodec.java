/*
 * Converts LogEntry objects to and from JSON strings. When parsing, it uses factories, a map from
 * type name to LogEntryFactory, to choose which class to build.
 */
package unnamed;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class LogJsonCodec {
    public final HashMap factories = new HashMap();

    public static String serialize(LogEntry log) throws JSONException {
        JSONStringer stringer = new JSONStringer();
        stringer.object();
        // The entry writes its own fields between the object braces.
        log.write(stringer);
        stringer.endObject();
        return stringer.toString();
    }

    public final LogEntry parse(String jsonString, String fallbackType) throws JSONException {
        JSONObject json = new JSONObject(jsonString);
        String type = fallbackType;
        // A non-null fallbackType is used instead of the JSON's type field; getString throws
        // JSONException if that field is missing.
        if (fallbackType == null) {
            type = json.getString("type");
        }
        LogEntryFactory factory = (LogEntryFactory) factories.get(type);
        if (factory != null) {
            LogEntry log = factory.create();
            log.read(json);
            return log;
        }
        // A type with no registered factory throws instead of returning null.
        throw new JSONException(kotlin.jvm.internal.Intrinsics.stringPlus("Unknown log type: ", type));
    }
}
