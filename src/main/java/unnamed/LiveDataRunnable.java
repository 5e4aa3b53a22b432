/*
 * Runnable that calls one of two static ComputableLiveData helpers on the held instance, so the
 * call can be handed to anything that accepts a Runnable.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class LiveDataRunnable implements Runnable {

    public final ComputableLiveData liveData;
    public final int mode;

    public LiveDataRunnable(ComputableLiveData liveData, int i) {
        this.mode = i;
        this.liveData = liveData;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ComputableLiveData compute = this.liveData;
        // Mode 0 calls ComputableLiveData.a; every other mode calls ComputableLiveData.b.
        switch (i) {
            case 0:
                ComputableLiveData.a(compute);
                return;
            default:
                ComputableLiveData.b(compute);
                return;
        }
    }
}
