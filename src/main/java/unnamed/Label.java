package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime annotation carrying an optional string value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    /**
     * Runtime retention lets reflection read this annotation, and value may be omitted.
     */
    String value() default "";
}
