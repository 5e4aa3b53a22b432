/*
 * Runnable that hands a stored name and two millisecond values to a media3 renderer event
 * dispatcher when it runs. Kind 0 targets the audio dispatcher and any other kind targets the
 * video one. The values are captured at construction, so they can be delivered later on whichever
 * thread runs this.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatcherRunnable implements Runnable {
    public final long initializedTimestampMs;
    public final long initializationDurationMs;
    public final String eventName;
    public final Object target;
    public final int kind;

    public EventDispatcherRunnable(Object target, String eventName, long initializedTimestampMs, long initializationDurationMs, int kind) {
        this.kind = kind;
        this.target = target;
        this.eventName = eventName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // target must be the dispatcher type that matches kind, or the cast throws
                // ClassCastException.
                AudioRendererEventListener.EventDispatcher.k((AudioRendererEventListener.EventDispatcher) this.target, this.eventName, this.initializedTimestampMs, this.initializationDurationMs);
                break;
            default:
                VideoRendererEventListener.EventDispatcher.a((VideoRendererEventListener.EventDispatcher) this.target, this.eventName, this.initializedTimestampMs, this.initializationDurationMs);
                break;
        }
    }
}
