/*
 * Acts as an ActivityResultLauncher whose real launcher may not exist yet, forwarding launch and
 * unregister to whatever launcher the shared AtomicReference holds at call time. The contract is
 * kept separately, so getContract answers even before a delegate is set. The reference must be
 * filled before launch is called.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredActivityResultLauncher extends ActivityResultLauncher {
    public final ActivityResultContract contract;
    public final AtomicReference launcherRef;

    public DeferredActivityResultLauncher(AtomicReference atomicReference, ActivityResultContract activityResultContract) {
        this.launcherRef = atomicReference;
        this.contract = activityResultContract;
    }

    @Override // androidx.activity.result.ActivityResultLauncher
    public final ActivityResultContract getContract() {
        return this.contract;
    }

    @Override // androidx.activity.result.ActivityResultLauncher
    public final void launch(Object obj, ActivityOptionsCompat activityOptionsCompat) {
        ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.launcherRef.get();
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(obj, activityOptionsCompat);
            return;
        }
        // An empty reference, either never filled or already cleared by unregister, makes every
        // launch fail here.
        throw new IllegalStateException("Operation cannot be started before fragment is in created state");
    }

    @Override // androidx.activity.result.ActivityResultLauncher
    public final void unregister() {
        // getAndSet clears the reference atomically, so repeated or concurrent unregister calls
        // reach the delegate at most once.
        ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.launcherRef.getAndSet(null);
        if (activityResultLauncher != null) {
            activityResultLauncher.unregister();
        }
    }
}
