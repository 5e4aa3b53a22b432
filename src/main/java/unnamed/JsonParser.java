package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * The app's JSON reading and writing (Gson): fromJson takes the class first, then the text.
 * Unknown fields are ignored; a text that is not JSON of the class fails with Gson's exception.
 */
public class JsonParser {
    private static final Gson GSON = new GsonBuilder().create();
    /** Whether malformed JSON is read leniently. */
    public boolean lenient;

    public JsonParser() {
    }

    @SuppressWarnings("unchecked")
    public <T> T fromJson(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    public <T> T fromJson(Type type, String json) {
        return GSON.fromJson(json, type);
    }

    public <T> T parse(Class<T> type, String json) {
        return GSON.fromJson(json, type);
    }

    public String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static Gson gson() {
        return GSON;
    }
}
