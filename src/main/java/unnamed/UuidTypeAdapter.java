/*
 * Gson adapter that maps UUID values to and from their string form, with JSON null on both sides.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.JsonSyntaxException;

import java.util.UUID;

public final class UuidTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonInput reader) {
        UUID uuid;
        // Token code 9 yields null after nextNull consumes it.
        if (reader.peek() == 9) {
            reader.nextNull();
            uuid = null;
        } else {
            String value = reader.nextString();
            try {
                uuid = UUID.fromString(value);
            } catch (IllegalArgumentException e) {
                // A malformed value becomes a JsonSyntaxException that carries the text and the
                // reader path, with the parse error as its cause.
                throw new JsonSyntaxException("Failed parsing '" + value + "' as UUID; at path " + reader.getPath(true), e);
            }
        }
        return uuid;
    }

    @Override
    public final void write(JsonOutput writer, Object value) {
        UUID uuid = (UUID) value;
        writer.value(uuid == null ? null : uuid.toString());
    }

}
