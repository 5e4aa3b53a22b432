/*
 * Serializes a value to JSON with the given adapter, writing UTF-8 text into an in-memory okio
 * Buffer. It then returns those bytes as a ByteStringRequestBody tagged with the JSON media type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.regex.Pattern;
import okhttp3.MediaType;

public final class GsonRequestBodyConverter implements ValueConverter {
    public static final MediaType MEDIA_TYPE;
    public static final Charset UTF_8;

    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        Pattern pattern = MediaType.PATTERN;
        MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
        UTF_8 = Charset.forName("UTF-8");
    }

    public GsonRequestBodyConverter(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(new BufferOutputStream(buffer, 0), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closed before the buffer is read, so any output still held in the writer chain is
        // written through to the buffer.
        jsonWriter.close();
        // Reads all buffer.size bytes, which leaves the buffer empty.
        ByteString content = buffer.readByteString(buffer.size);
        Intrinsics.checkNotNullParameter(content, "content");
        return new ByteStringRequestBody(MEDIA_TYPE, content);
    }
}
