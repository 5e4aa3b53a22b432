/*
 * Static helper that returns the given presentation time unchanged for any effect.
 */
package unnamed;

import androidx.media3.common.Effect;

public abstract class EffectTimeHelper {
    public static long adjustPresentationTime(Effect effect, long j) {
        return j;
    }

}
