/*
 * Packs one DrmSessionEventListener dispatch into a Runnable so it can run later. type chooses
 * which static EventDispatcher helper receives the stored dispatcher and listener.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    /**
     * 0 calls f, 1 calls a, and 2 calls d. Any other value calls b.
     */
    public final int type;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    /**
     * type is the last constructor argument but the first field stored.
     */
    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int i) {
        this.type = i;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DrmSessionEventListener.EventDispatcher.f(this.dispatcher, this.listener);
                return;
            case 1:
                DrmSessionEventListener.EventDispatcher.a(this.dispatcher, this.listener);
                return;
            case 2:
                DrmSessionEventListener.EventDispatcher.d(this.dispatcher, this.listener);
                return;
            // Every type outside 0 to 2 reaches b here, so unknown values are not rejected.
            default:
                DrmSessionEventListener.EventDispatcher.b(this.dispatcher, this.listener);
                return;
        }
    }
}
