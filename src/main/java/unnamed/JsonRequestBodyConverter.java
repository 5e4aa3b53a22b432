/*
 * Turns a value into a JSON request body. The TypeAdapter writes the value through a generator
 * into an in-memory Buffer as UTF-8, and the resulting bytes are wrapped in a BodySource. That
 * body is tagged with the application/json media type, which is parsed once at class load.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class JsonRequestBodyConverter implements Converter {
	@Override
	public final Object convert(Object value) {
        Buffer buffer = new Buffer();
        OutputStreamWriter w = new OutputStreamWriter(buffer.outputStream(), UTF_8);

        JsonGenerator generator = this.encoder.createGenerator(w);
        this.objectWriter.write(generator, value);
        // Closed before the buffer is read, so text still held in the writer layers is counted in
        // buffer.size.
        generator.close();

        ByteString content = buffer.readByteString(buffer.size);
        Intrinsics.checkNotNullParameter(content, "content");
        MediaType contentType = JSON_MEDIA_TYPE;
        BodySource body = new BodySource(contentType, content, 1);
        return body;
    }

    public JsonRequestBodyConverter(JsonFactory factory, TypeAdapter adapter) {
        super();
        encoder = factory;
        objectWriter = adapter;
    }

	public final JsonFactory encoder;
	public final TypeAdapter objectWriter;

	static {
        MediaType mediaType = Version2.parse("application/json; charset=UTF-8");
        JSON_MEDIA_TYPE = mediaType;
        Charset charset = Charset.forName("UTF-8");
        UTF_8 = charset;
    }
	
	public static final MediaType JSON_MEDIA_TYPE;
	public static final Charset UTF_8;
}
