/*
 * Base record pairing a LiveData with one observer, tracking its active state and a version that
 * starts at -1. Subclasses decide attachment and whether a lifecycle owner makes it active.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ObserverWrapper {
    public boolean active;
    public final LiveData liveData;
    public int version;
    public final Observer observer;

    public abstract boolean isAttached();

    public void onActivated() {
    }

    public boolean shouldBeActive(LifecycleOwner lifecycleOwner) {
        return false;
    }

    public ObserverWrapper(LiveData liveData, Observer observer) {
        this.liveData = liveData;
        this.version = -1;
        this.observer = observer;
    }

    public final void setActive(boolean z) {
        // A repeated state returns early, so the counter moves by one only on a real change: +1 on
        // activation and -1 on deactivation. Activation also dispatches to this observer.
        if (z == this.active) {
            return;
        }
        this.active = z;
        int i = z ? 1 : -1;
        LiveData liveData = this.liveData;
        liveData.changeActiveCounter(i);
        if (this.active) {
            liveData.dispatchingValue(this);
        }
    }
}
