/*
 * Gson adapter that writes a null String as an empty JSON string and reads a JSON primitive back
 * as text.
 */
package ir.privazo.privazo_epub.utils;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

public class StringConverter implements JsonSerializer, JsonDeserializer {
    @Override
    public JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context) {
        // A non-String value throws ClassCastException here.
        String str = (String) src;
        // Null becomes "" so this serializer never emits JSON null.
        if (str == null) return new JsonPrimitive("");
        return new JsonPrimitive(str.toString());
    }




    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Throws if the element is an object or array; numbers and booleans come back as text, for
        // example 5 gives "5".
        return json.getAsJsonPrimitive().getAsString();
    }
}
