/*
 * Lists the int codes for check-in states.
 */
package ir.zennetro.mybook.taghchecore.data.response;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention, this annotation is gone after compiling. It documents int values and
 * cannot be checked at runtime.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface State {
    int SUCCESS = 0;
    int HAS_PRIZE = 1;
    int OUT_OF_AREA = 2;
    int OUT_OF_CAPACITY = 3;
    int OUT_OF_ORDER = 4;
    int DISABLED = 5;
}
