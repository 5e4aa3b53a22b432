/*
 * Keeps two maps in step under the instance lock: subscriptionsByEventType for dispatch, and
 * typesBySubscriber for unregistering and for the registered check in invoke. subscribe fills both
 * and unregister empties both. post copies the matching subscriptions under the lock, then
 * delivers them outside it. deliver picks the thread and invoke calls the handler by reflection,
 * so a handler queued for the main thread is skipped if its subscriber was unregistered before it
 * ran.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The event bus of the EPUB reader's views: subscribers register their @Subscribe handlers (see
 * EpubPaginator) and post(event) calls the handlers of the event's type (and its supertypes),
 * higher priority first, on the thread each asks for (MAIN and MAIN_ORDERED on the main thread,
 * the others on the posting thread). The last event of each type is kept for sticky handlers.
 */
public final class EventBusInstance {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built bus.
     */
    public static volatile EventBusInstance instance;

    /** Event type -> subscriptions (Object[] {subscriber, SubscriberMethodInfo}), by priority. */
    public final HashMap subscriptionsByEventType = new HashMap();
    /** Subscriber -> the event types it handles. */
    public final HashMap typesBySubscriber = new HashMap();
    /**
     * Event class -> the last event posted with postSticky for exactly that class.
     */
    public final HashMap stickyEvents = new HashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBusInstance getInstance() {
        EventBusInstance bus = instance;
        if (bus == null) {
            synchronized (EventBusInstance.class) {
                bus = instance;
                if (bus == null) {
                    bus = new EventBusInstance();
                    instance = bus;
                }
            }
        }
        return bus;
    }

    /**
     * Throws EventBusException if this subscriber already has this same Method for the type; a
     * sticky handler gets the stored event at once, or later on the main thread as deliver
     * decides.
     */
    public final synchronized void subscribe(Object subscriber, SubscriberMethodInfo method) {
        ArrayList subscriptions = (ArrayList) this.subscriptionsByEventType.get(method.eventType);
        if (subscriptions == null) {
            subscriptions = new ArrayList();
            this.subscriptionsByEventType.put(method.eventType, subscriptions);
        }
        for (Object existing : subscriptions) {
            Object[] subscription = (Object[]) existing;
            if (subscription[0] == subscriber && ((SubscriberMethodInfo) subscription[1]).method.equals(method.method)) {
                throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + method.eventType);
            }
        }
        // Inserts before the first entry of strictly lower priority, so equal priorities keep
        // registration order: with priorities 5, 3, 3 a new 4 goes at index 1 and a new 3 at the
        // end.
        int at = subscriptions.size();
        for (int i = 0; i < subscriptions.size(); i++) {
            if (method.priority > ((SubscriberMethodInfo) ((Object[]) subscriptions.get(i))[1]).priority) {
                at = i;
                break;
            }
        }
        subscriptions.add(at, new Object[]{subscriber, method});
        ArrayList types = (ArrayList) this.typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList();
            this.typesBySubscriber.put(subscriber, types);
        }
        // A type is added once per handler method, so it can repeat; unregister's later passes
        // over it find nothing left.
        types.add(method.eventType);
        if (method.sticky) {
            Object sticky = this.stickyEvents.get(method.eventType);
            if (sticky != null) {
                deliver(subscriber, method, sticky);
            }
        }
    }

    public final synchronized boolean isRegistered(Object subscriber) {
        return this.typesBySubscriber.containsKey(subscriber);
    }

    public final synchronized void unregister(Object subscriber) {
        List types = (List) this.typesBySubscriber.remove(subscriber);
        if (types == null) {
            return;
        }
        for (Object type : types) {
            ArrayList subscriptions = (ArrayList) this.subscriptionsByEventType.get(type);
            if (subscriptions == null) {
                continue;
            }
            // Walks backwards so removing an entry does not shift the ones still to be checked.
            for (int i = subscriptions.size() - 1; i >= 0; i--) {
                if (((Object[]) subscriptions.get(i))[0] == subscriber) {
                    subscriptions.remove(i);
                }
            }
        }
    }

    public final void post(Object event) {
        ArrayList matching = new ArrayList();
        synchronized (this) {
            // Only the superclass chain is searched, not interfaces; the event's own class comes
            // first, so priority orders handlers only within one type.
            for (Class type = event.getClass(); type != null; type = type.getSuperclass()) {
                ArrayList subscriptions = (ArrayList) this.subscriptionsByEventType.get(type);
                if (subscriptions != null) {
                    matching.addAll(subscriptions);
                }
            }
        }
        // Delivering a copy outside the lock lets handlers subscribe or unregister during the
        // post.
        for (Object subscription : matching) {
            deliver(((Object[]) subscription)[0], (SubscriberMethodInfo) ((Object[]) subscription)[1], event);
        }
    }

    public final void postSticky(Object event) {
        synchronized (this) {
            this.stickyEvents.put(event.getClass(), event);
        }
        post(event);
    }

    public final void deliver(final Object subscriber, final SubscriberMethodInfo method, final Object event) {
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        // MAIN_ORDERED is queued even from the main thread; every mode other than MAIN and
        // MAIN_ORDERED runs on the posting thread.
        if ((method.threadMode == ThreadMode.MAIN && !onMain) || method.threadMode == ThreadMode.MAIN_ORDERED) {
            this.mainHandler.post(() -> invoke(subscriber, method, event));
        } else {
            invoke(subscriber, method, event);
        }
    }

    public final void invoke(Object subscriber, SubscriberMethodInfo method, Object event) {
        synchronized (this) {
            // Checks only that the subscriber is still registered at all, which drops events
            // queued for it before unregister.
            if (!this.typesBySubscriber.containsKey(subscriber)) {
                return;
            }
        }
        try {
            method.method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            // The handler's own exception is passed on as the cause.
            throw new EventBusException("Invoking subscriber failed", e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("Unexpected exception", e);
        }
    }
}
