/*
 * Passes a MediaDataSource to a MediaMetadataRetriever through a static helper that build tools
 * are told not to inline.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

import androidx.annotation.DoNotInline;

public abstract class MediaRetrieverCompat {
    @DoNotInline
    public static void setDataSource(MediaMetadataRetriever r, MediaDataSource dataSource) {
        r.setDataSource(dataSource);
    }
}
