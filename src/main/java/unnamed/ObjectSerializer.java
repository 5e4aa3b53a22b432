package unnamed;

import java.lang.reflect.Type;

/**
 * Converts src, declared as typeOfSrc, into a SerializedElement using context.
 */
public interface ObjectSerializer {
   SerializedElement serialize(Object src, Type typeOfSrc, SerializationContext context);
}
