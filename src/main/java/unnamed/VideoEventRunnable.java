/*
 * Runnable that hands one decoder-counter event to a video EventDispatcher when run, so the call
 * can be posted as a task.
 */
package unnamed;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable
{
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters decoderCounters;
    public final int eventType;
    
    public VideoEventRunnable(final VideoRendererEventListener.EventDispatcher eventDispatcher, final DecoderCounters decoderCounters, final int eventType) {
        this.eventType = eventType;
        this.dispatcher = eventDispatcher;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void run() {
        // eventType 0 calls a, and every other value calls d, both with the same dispatcher and
        // counters.
        if (this.eventType == 0) {
            VideoRendererEventListener.EventDispatcher.a(this.dispatcher, this.decoderCounters);
        } else {
            VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.decoderCounters);
        }
    }
}
