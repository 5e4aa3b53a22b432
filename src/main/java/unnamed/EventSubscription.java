/*
 * Runtime-visible marker for subscriber methods: not sticky, priority 0 and delivered on the
 * posting thread unless set otherwise.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.greenrobot.eventbus.ThreadMode;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventSubscription {
    boolean sticky() default false;

    int priority() default 0;

    ThreadMode threadMode() default ThreadMode.POSTING;
}
