package unnamed;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/**
 * One @Subscribe handler of a subscriber class: the method, the event type it takes, its thread,
 * priority and stickiness.
 */
public final class SubscriberMethodInfo {
    public final Method method;
    public final Class eventType;
    public final ThreadMode threadMode;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethodInfo(Method method, Class eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
