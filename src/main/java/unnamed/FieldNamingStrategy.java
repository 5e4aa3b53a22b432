/*
 * Maps a reflected Field to the name that translateName returns.
 */
package unnamed;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
    String translateName(Field field);
}
