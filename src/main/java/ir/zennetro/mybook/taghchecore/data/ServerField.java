package ir.zennetro.mybook.taghchecore.data;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that comes from the server's JSON (documentation only; Gson reads fields by name). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ServerField {
    /** The JSON name when it differs from the field's. */
    String value() default "";
}
