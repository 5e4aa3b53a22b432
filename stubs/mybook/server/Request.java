// Stand-in server for the app's HTTP API (own code, written from the calls the app makes).
package mybook.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * One request as the routes see it. The app's URLs are mapped by ApiUrl.local to
 * "<server>/<original host>/<original path>", so host is the original host (e.g.
 * "get.ebooks.example") and path the original path ("/v2/book/3").
 */
public final class Request {
    public final String method;
    public final String host;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, List<String>> headers;
    public final String body;
    /** Values of {name} segments of the matched route. */
    public Map<String, String> pathParams = Collections.emptyMap();

    Request(String method, String host, String path, Map<String, String> query, Map<String, List<String>> headers, String body) {
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body == null ? "" : body;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** The session the app sends in its "session" header (or a "session" field of the JSON body). */
    public String session() {
        String s = header("session");
        if (s == null || s.isEmpty()) {
            JsonObject b = json();
            if (b.has("session") && !b.get("session").isJsonNull()) s = b.get("session").getAsString();
        }
        return s == null || s.isEmpty() ? null : s;
    }

    public String param(String name) {
        String v = pathParams.get(name);
        return v != null ? v : query.get(name);
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The body as a JSON object (empty when the body is empty or not an object). */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    public JsonElement jsonElement() {
        try {
            return JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return JsonNull.INSTANCE;
        }
    }

    public String bodyString(String field) {
        JsonObject o = json();
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : null;
    }
}
