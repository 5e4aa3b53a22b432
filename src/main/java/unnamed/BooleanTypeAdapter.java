/*
 * Gson adapter for Boolean values that also accepts booleans written as strings on read and writes
 * them back as JSON booleans.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import com.google.gson.stream.JsonToken;

public final class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonInput) throws IOException {
        JsonToken token = jsonInput.peek();
        Boolean result;
        // a NULL token is read as null, a STRING token as a string holding the boolean
        if(token == JsonToken.NULL) {
            jsonInput.nextNull();
            result = null;
        } else if(token == JsonToken.STRING) {
            // parseBoolean is true only for "true" in any letter case, so "yes" or "1" read as
            // false.
            result = Boolean.valueOf(Boolean.parseBoolean(jsonInput.nextString()));
        } else {
            // Any other token, such as a number, makes nextBoolean throw IllegalStateException.
            result = Boolean.valueOf(jsonInput.nextBoolean());
        }

        return result;
    }

    @Override
    public final void write(JsonWriter jsonOutput, Object object) throws IOException {
        // JsonWriter.value(Boolean) writes a JSON null when the value is null.
        jsonOutput.value((Boolean)object);
    }
}
