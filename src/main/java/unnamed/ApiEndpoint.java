/*
 * Runtime-retained annotation giving an endpoint's HTTP method, an optional path and whether the
 * request carries a body.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface ApiEndpoint {

    String method();
    String path() default "";
    boolean hasBody() default false;
}
