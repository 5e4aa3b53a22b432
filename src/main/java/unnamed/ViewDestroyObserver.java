package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ViewDestroyObserver implements LifecycleEventObserver {

    public final ThemeHost target;

    public ViewDestroyObserver(ThemeHost target) {
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // On destroy both references are cleared, so the target holds neither the value nor the
        // listener after its owner is gone.
        if (event == Lifecycle.Event.ON_DESTROY) {
            ThemeHost target = this.target;
            target.value = null;
            target.listener = null;
        }
    }

}
