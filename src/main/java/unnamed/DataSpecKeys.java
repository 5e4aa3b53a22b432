/*
 * Gives a DataSpec's cache key: its own key when non-null, else its URI as text.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class DataSpecKeys {
    public static String getCacheKey(DataSpec dataSpec) {
        String str = dataSpec.key;
        return str == null ? dataSpec.uri.toString() : str;
    }
}
