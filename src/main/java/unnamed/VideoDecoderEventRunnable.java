/*
 * Defers one of two EventDispatcher calls, both taking the stored decoder counters, until run
 * executes.
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoDecoderEventRunnable implements Runnable {
    public final int eventKind;
    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public VideoDecoderEventRunnable(VideoRendererEventListener.EventDispatcher dispatcher, DecoderCounters decoderCounters, int kind) {
        this.eventKind = kind;
        this.dispatcher = dispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Kind 0 calls e; every other value, not only 1, calls d.
        switch (this.eventKind) {
            case 0:
                VideoRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.dispatcher, this.counters);
                return;
        }
    }
}
