package unnamed;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import java.util.Objects;

/**
 * The exception part of a crash report (ManagedErrorLog.exception): its type, message and stack
 * trace, read from and written to the report's JSON under "type", "message" and "stackTrace".
 * AppHelpers.getSource hands out empty ones to be filled by fromJson.
 */
public class ExceptionInfo implements JsonSerializable {
    public String type;
    public String message;
    public String stackTrace;

    public void fromJson(JSONObject json) {
        type = json.optString("type", null);
        message = json.optString("message", null);
        stackTrace = json.optString("stackTrace", null);
    }

    /** Writes the fields that are set, as keys of the object the stringer is inside. */
    public void toJson(JSONStringer stringer) throws JSONException {
        if (type != null) stringer.key("type").value(type);
        if (message != null) stringer.key("message").value(message);
        if (stackTrace != null) stringer.key("stackTrace").value(stackTrace);
    }

    @Override
    public void writeToJsonStringer(JSONStringer stringer) throws JSONException {
        toJson(stringer);
    }

    @Override
    public void writeToJsonObject(JSONObject json) throws JSONException {
        json.putOpt("type", type);
        json.putOpt("message", message);
        json.putOpt("stackTrace", stackTrace);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExceptionInfo)) return false;
        ExceptionInfo other = (ExceptionInfo) o;
        return Objects.equals(type, other.type) && Objects.equals(message, other.message)
                && Objects.equals(stackTrace, other.stackTrace);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, message, stackTrace);
    }
}
