/*
 * Returns an empty immutable list and ignores both the media period and the given list.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;

import java.util.Collections;
import java.util.List;

public abstract class MediaPeriodUtil {
    public static List emptyTrackList(MediaPeriod mediaPeriod, List list) {
        return Collections.emptyList();
    }
}
