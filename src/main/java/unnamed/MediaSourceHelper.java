/*
 * Static shortcuts around an ExoPlayer MediaSource. isPrepared reports true and getTimeline
 * returns null for every source. prepareSource forwards to the source's own prepareSource with
 * PlayerId.UNSET.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public abstract class MediaSourceHelper {

    public static boolean isPrepared(MediaSource source) {
        return true;
    }

    public static Timeline getTimeline(MediaSource source) {
        Object timeline = null;
        return (Timeline)timeline;
    }

    public static void prepareSource(MediaSource source, MediaSource.MediaSourceCaller caller, TransferListener listener) {
        source.prepareSource(caller, listener, PlayerId.UNSET);
    }
    
}
