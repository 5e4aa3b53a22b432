/*
 * Converts a BookFile into a JsonObject holding nine scalar values from its getters plus a nested
 * book object; that book property is the only difference from the no-book variant.
 */
package ir.privazo.dataprovider.data.serializer;

import java.lang.reflect.Type;

import ir.privazo.dataprovider.data.BookFile;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

public class BookFileCompleteSerializer implements JsonSerializer<BookFile> {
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
        // The book goes through the Gson context, so its shape comes from whatever adapter that
        // Gson instance has for the book's type, and a null book becomes JSON null.
        source.add("book", context.serialize(src.getBook()));
        return source;
    }
}
