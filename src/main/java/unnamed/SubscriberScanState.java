package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The state of one scan of a subscriber class for its @Subscribe methods: the class being read
 * (walking up to its superclasses unless skipSuperClasses), the handler found for each event type,
 * the handlers collected so far and, by method signature, the class that declared it.
 */
public final class SubscriberScanState {
    public Class currentClass;
    public boolean skipSuperClasses;
    public final HashMap methodsByEventType = new HashMap();
    public final ArrayList subscriberMethods = new ArrayList();
    public final HashMap classesBySignature = new HashMap();

    /**
     * True when the method is to be added: no method of the same name and event type was found
     * yet, or only one declared in a superclass of this method's class (an override replaces it).
     */
    public final boolean checkMethodSignature(Method method, Class eventType) {
        String signature = method.getName() + '>' + eventType.getName();
        Class declaring = method.getDeclaringClass();
        Class existing = (Class) this.classesBySignature.put(signature, declaring);
        if (existing == null || existing.isAssignableFrom(declaring)) {
            return true;
        }
        this.classesBySignature.put(signature, existing);
        return false;
    }

    public final void clear() {
        this.currentClass = null;
        this.skipSuperClasses = false;
        this.methodsByEventType.clear();
        this.subscriberMethods.clear();
        this.classesBySignature.clear();
    }
}
