/*
 * Abstract factory for TypeConverter objects. Subclasses implement createConverter from a type,
 * its annotations and an ApiClient. converterFor gives no converter unless a subclass overrides
 * it.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Creates {@link TypeConverter} instances for a given type.
 */
public abstract class ConverterFactory {

  public abstract TypeConverter createConverter(Type type,
                                                      Annotation[] annotations,
                                                      ApiClient client);

  /**
   * The base version returns null for every type.
   */
  public TypeConverter converterFor(Type type) {
    return null;
  }
}
