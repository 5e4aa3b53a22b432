/*
 * Static hook that takes an ExoPlayer load error policy and a delay value.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;

public abstract class ExoPolicyHelper {
    // Does nothing.
    public static void applyRetryDelay(LoadErrorHandlingPolicy policy, long j) {
    }
}
