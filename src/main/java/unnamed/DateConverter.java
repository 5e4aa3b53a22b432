/*
 * Gson adapter for Date. write emits null, or UTC text in format()'s pattern. read accepts a JSON
 * null, a number taken as epoch milliseconds, or that same text. Text it cannot parse becomes an
 * IOException.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes a date as UTC ISO-8601 text ("2024-05-01T10:15:30Z") and reads that form or epoch
 * milliseconds back; used on the reading-event times sent to the server.
 */
public final class DateConverter extends TypeAdapter<Date> {

    /**
     * Builds a fresh formatter on each call, since a SimpleDateFormat holds parse state and must
     * not be shared across threads. The UTC zone makes the literal 'Z' true.
     */
    private static SimpleDateFormat format() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) out.nullValue(); else out.value(format().format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.NUMBER) return new Date(in.nextLong());
        String text = in.nextString();
        try {
            return format().parse(text);
        } catch (ParseException e) {
            // Text with fractional seconds, such as "10:15:30.123Z", does not match the pattern
            // and ends here.
            throw new IOException("Bad date: " + text, e);
        }
    }
}
