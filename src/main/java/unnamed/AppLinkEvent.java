package unnamed;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * The app-link navigation that MainActivity reports as a measurement event: its context, the
 * event's name and the arguments gathered from the link.
 */
public final class AppLinkEvent {
    public static final String EVENT_NAME = "al_nav_in";

    public final Context context;
    public final String eventName;
    public final Bundle eventArgs;

    public AppLinkEvent(Context context, Bundle eventArgs) {
        this.context = context;
        this.eventName = EVENT_NAME;
        this.eventArgs = eventArgs;
    }

    /**
     * An app-link value as text: JSON for maps and lists (and their contents), the value's own
     * text otherwise; null stays null.
     */
    public static String valueToString(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JSONObject || value instanceof JSONArray) {
            return value.toString();
        }
        if (value instanceof Map) {
            return new JSONObject((Map<?, ?>) value).toString();
        }
        if (value instanceof java.util.Collection) {
            return new JSONArray((java.util.Collection<?>) value).toString();
        }
        if (value instanceof Object[]) {
            try {
                return new JSONArray(value).toString();
            } catch (Exception e) {
                return String.valueOf(value);
            }
        }
        return value.toString();
    }
}
