/*
 * Passes the stored analytics collector and a Clock to one of two ExoPlayer.Builder static methods
 * and returns the result. Mode 0 picks r and any other mode picks o.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

public final class ExoPlayerBuilderFunction implements MappingFunction {
    public final AnalyticsCollector analyticsCollector;
    public final int mode;

    public ExoPlayerBuilderFunction(AnalyticsCollector analyticsCollector, int mode) {
        this.mode = mode;
        this.analyticsCollector = analyticsCollector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                // The input must be a Clock, and any other object throws ClassCastException.
                return ExoPlayer.Builder.r(this.analyticsCollector, (Clock) obj);
            default:
                return ExoPlayer.Builder.o(this.analyticsCollector, (Clock) obj);
        }
    }
}
