/*
 * Serves two unrelated roles. As a Kotlin one-argument function it turns a Clock into a new
 * DefaultAnalyticsCollector. As an ExoPlayer track-selector invalidation listener it passes each
 * callback on to a static helper.
 */
package unnamed;

import com.google.android.exoplayer2.Renderer;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.offline.DownloadHelper;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.Clock;
import kotlin.jvm.functions.Function1;

public final class AnalyticsCollectorFactory implements TrackSelector.InvalidationListener, Function1 {

    /**
     * Throws ClassCastException if the argument is not a Clock, and builds a fresh collector on
     * every call.
     */
    public Object apply(Object obj) {
        return new DefaultAnalyticsCollector((Clock) obj);
    }

    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        // Hands itself to the compat helper along with the renderer whose capabilities changed.
        InvalidationListenerCompat.onRendererCapabilitiesChanged(this, renderer);
    }

    @Override // com.google.android.exoplayer2.trackselection.TrackSelector.InvalidationListener
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.d();
    }
}
