package ir.privazo.dataprovider.data.serializer;

import java.lang.reflect.Type;

import unnamed.BookFile;
import unnamed.JsonNode;
import unnamed.JsonNodeSerializer;
import unnamed.JsonObjectNode;
import unnamed.SerializationContext;

/**
 * Matches BookFileCompleteSerializer key for key, minus the book. A file can then sit inside its
 * book's JSON without repeating the book.
 */
public class BookFileNoBookSerializer implements JsonNodeSerializer<BookFile> {
    @Override
    public JsonNode serialize(BookFile src, Type typeOfSrc, SerializationContext context) {
        JsonObjectNode source = new JsonObjectNode();
        source.addProperty("size", src.getSize());
        source.addProperty("type", src.getType());
        source.addProperty("id", src.getId());
        source.addProperty("storagePath", src.getStoragePath());
        source.addProperty("downloadId", src.getDownloadId());
        source.addProperty("title", src.getTitle());
        source.addProperty("duration", src.getDuration());
        source.addProperty("sequenceNo", src.getSequenceNo());
        source.addProperty("wrappedKeyBase64", src.getWrappedKeyBase64());
        return source;
    }
}
