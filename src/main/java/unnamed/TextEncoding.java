/*
 * Runtime-readable annotation holding an encoding name that defaults to "binary".
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface TextEncoding {

    /**
     * Returns the encoding name
     */
    String encoding() default "binary";

}
