/*
 * Runtime-retained annotation holding a required string value and an optional encoded flag.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAlias {
    boolean encoded() default false;

    String value();
}
