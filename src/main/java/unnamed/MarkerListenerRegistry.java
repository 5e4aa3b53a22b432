package unnamed;

import java.util.ArrayList;

/** The listeners that a tap on a check-in map marker is fanned out to. */
public final class MarkerListenerRegistry {
    private static MarkerListenerRegistry instance;
    public final ArrayList<CheckInCallbacks> listeners = new ArrayList<>();

    public static synchronized MarkerListenerRegistry getInstance() {
        if (instance == null) {
            instance = new MarkerListenerRegistry();
        }
        return instance;
    }

    public final void registerListener(CheckInCallbacks listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
