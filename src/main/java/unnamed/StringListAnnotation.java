/*
 * Runtime-retained annotation holding a string array, readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringListAnnotation {
    String[] value();
}
