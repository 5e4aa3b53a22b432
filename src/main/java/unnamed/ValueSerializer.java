package unnamed;

import java.lang.reflect.Type;

/**
 * Turns obj, declared as type, into an Element2 using the context.
 */
public interface ValueSerializer {
    Element2 serialize(Object obj, Type type, SerializationContext serializationContext);
}
