/*
 * A Gson adapter that maps a StringBuilder to and from a JSON string, with JSON null standing for
 * a null builder.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public final class StringBuilderTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader reader) throws java.io.IOException {
        StringBuilder s;
        // When the next token is NULL, nextNull() consumes it and the result is null.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            s = null;
        } else {
            // nextString also accepts a number token, so 12 becomes the builder "12"; other
            // non-string tokens make it throw.
            s = new StringBuilder(reader.nextString());
        }
        return s;
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws java.io.IOException {
        // A value that is not a StringBuilder fails this cast with ClassCastException.
        StringBuilder builder = (StringBuilder) value;
        writer.value(builder == null ? null : builder.toString());
    }
}
