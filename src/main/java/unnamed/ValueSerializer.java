package unnamed;

import java.lang.reflect.Type;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;

/**
 * Turns obj, declared as type, into an JsonElement using the context.
 */
public interface ValueSerializer {
    JsonElement serialize(Object obj, Type type, JsonSerializationContext serializationContext);
}
