/*
 * Four static methods that take an AdsLoader.EventListener and ad event data, but each returns
 * immediately without touching its arguments, so no event ever reaches the listener.
 */
package unnamed;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class AdsLoaderEventDispatcher {

	public static void notifyAdPlaybackStateChanged(AdsLoader.EventListener eventListener, AdPlaybackState state) {
		return;
	}

	public static void notifyAdLoadCompleted(AdsLoader.EventListener eventListener) {
		return;
	}

	public static void notifyAdLoadError(AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException exception, DataSpec dataSpec) {
		return;
	}

	public static void notifyAdTimelineLoaded(AdsLoader.EventListener eventListener) {
		return;
	}
}
