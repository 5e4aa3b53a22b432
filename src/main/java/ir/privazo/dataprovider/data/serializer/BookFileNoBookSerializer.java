/*
 * Converts a BookFile into a JsonObject with the same nine scalar keys as the complete BookFile
 * serializer but no book property, so a file written inside its book's own JSON does not repeat
 * that book under itself.
 */
package ir.privazo.dataprovider.data.serializer;

import java.lang.reflect.Type;

import ir.privazo.dataprovider.data.BookFile;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public class BookFileNoBookSerializer implements JsonSerializer<BookFile> {
    @Override
    public JsonElement serialize(BookFile src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject source = new JsonObject();
        source.addProperty("size", src.getSize());
        source.addProperty("type", src.getType());
        source.addProperty("id", src.getId());
        source.addProperty("storagePath", src.getStoragePath());
        source.addProperty("downloadId", src.getDownloadId());
        source.addProperty("title", src.getTitle());
        source.addProperty("duration", src.getDuration());
        source.addProperty("sequenceNo", src.getSequenceNo());
        source.addProperty("wrappedKeyBase64", src.getWrappedKeyBase64());
        // The context is never used because every value written here is a scalar.
        return source;
    }
}
