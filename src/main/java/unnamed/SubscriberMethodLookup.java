package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finding a subscriber class's @Subscribe methods for EventBusInstance: the methods found per
 * class (methodCache) and a small pool of scan states.
 */
public final class SubscriberMethodLookup {
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();
    public static final SubscriberScanState[] statePool = new SubscriberScanState[4];

    private SubscriberMethodLookup() {
    }

    public static SubscriberScanState prepareScanState() {
        synchronized (statePool) {
            for (int i = 0; i < statePool.length; i++) {
                SubscriberScanState state = statePool[i];
                if (state != null) {
                    statePool[i] = null;
                    return state;
                }
            }
        }
        return new SubscriberScanState();
    }

    /** The handlers the scan found; the state is cleared and goes back to the pool. */
    public static ArrayList collectAndRelease(SubscriberScanState state) {
        ArrayList found = new ArrayList(state.subscriberMethods);
        state.clear();
        synchronized (statePool) {
            for (int i = 0; i < statePool.length; i++) {
                if (statePool[i] == null) {
                    statePool[i] = state;
                    break;
                }
            }
        }
        return found;
    }
}
