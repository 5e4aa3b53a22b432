package unnamed;

/**
 * The app's JSON reading and writing (see JsonParser), also with the text first
 * (fromJson(String, Class)). Made with an owner and a kind, it is the answer callback of a
 * database edit: that form keeps them for whoever reads the answer.
 */
public class JsonConverter extends JsonParser {
    public final Object owner;
    public final int kind;

    public JsonConverter() {
        this.owner = null;
        this.kind = 0;
    }

    public JsonConverter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public <T> T fromJson(String json, Class<T> type) {
        return fromJson(type, json);
    }
}
