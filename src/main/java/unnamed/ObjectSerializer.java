package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Converts src, declared as typeOfSrc, into a JsonElement using context (Gson's JsonSerializer).
 */
public interface ObjectSerializer extends JsonSerializer<Object> {
   @Override
   JsonElement serialize(Object src, Type typeOfSrc, JsonSerializationContext context);
}
