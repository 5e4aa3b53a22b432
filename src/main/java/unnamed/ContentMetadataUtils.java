/*
 * Reads two entries from an ExoPlayer cache ContentMetadata: the stored content length and a
 * redirect URI.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.cache.ContentMetadata;

public abstract class ContentMetadataUtils {
    public static long getContentLength(ContentMetadata metadata) {
        // Returns -1 when no length entry is present.
        return metadata.get("exo_len", -1L);
    }

    public static Uri getRedirectUri(ContentMetadata metadata) {
        // A missing redirect entry yields null instead of a parsed URI.
        String str = metadata.get("exo_redir", (String) null);
        return str == null ? null : Uri.parse(str);
    }
}
