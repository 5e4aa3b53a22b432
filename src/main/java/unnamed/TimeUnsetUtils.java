package unnamed;

import androidx.media3.common.C;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

public abstract class TimeUnsetUtils {

  /**
   * Represents an unset or unknown time or duration. Equivalent to {@link C#TIME_UNSET}.
   * @return TIME_UNSET
   */
  public static long getTimeUnsetUs(BandwidthMeter towards_worker) {
    // The bandwidth meter argument is ignored, and the result is always C.TIME_UNSET.
    return C.TIME_UNSET;
  }
}
