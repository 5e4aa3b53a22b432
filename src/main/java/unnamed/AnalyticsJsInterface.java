/*
 * Passes a web page's JavaScript calls on to EventLogger. Each call reads EventLogger.instance
 * afresh. logEvent first turns the page's JSON string into a Bundle with toBundle. No state is
 * kept between calls.
 */
package unnamed;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "AnalyticsWebInterface" object WebViewFragment hands to its pages: a page logs analytics
 * events (name and a JSON object of parameters) and user properties through the app's analytics
 * (EventLogger). Malformed parameters are logged without parameters.
 */
public final class AnalyticsJsInterface {

    @JavascriptInterface
    public void logEvent(String name, String jsonParams) {
        EventLogger logger = EventLogger.instance;
        // The event is dropped if the logger is not set yet or the name is null; the static is
        // read once, so the check and the use see the same object.
        if (logger == null || name == null) {
            return;
        }
        logger.logEvent(name, toBundle(jsonParams));
    }

    @JavascriptInterface
    public void setUserProperty(String name, String value) {
        EventLogger logger = EventLogger.instance;
        if (logger == null || name == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(name, value);
        // The property goes out as an ordinary "user_property" event whose single parameter is
        // keyed by the property's name.
        logger.logEvent("user_property", params);
    }

    static Bundle toBundle(String json) {
        Bundle bundle = new Bundle();
        if (json == null || json.isEmpty()) {
            return bundle;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.get(key);
                // {"n":3,"r":1.5,"ok":true} gives long 3, double 1.5 and boolean true; nested
                // objects and arrays are stored as their text.
                if (value instanceof Integer || value instanceof Long) {
                    bundle.putLong(key, ((Number) value).longValue());
                } else if (value instanceof Number) {
                    bundle.putDouble(key, ((Number) value).doubleValue());
                } else if (value instanceof Boolean) {
                    bundle.putBoolean(key, (Boolean) value);
                } else {
                    bundle.putString(key, String.valueOf(value));
                }
            }
        } catch (JSONException e) {
            // Dropped so no keys copied before the failure are sent.
            bundle.clear();
        }
        return bundle;
    }
}
