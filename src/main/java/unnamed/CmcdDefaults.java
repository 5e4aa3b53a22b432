/*
 * Static fallbacks for a CMCD request configuration: every key is allowed, the int value is a
 * fixed constant, and no custom keys are added.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import com.google.common.collect.ImmutableListMultimap;

public abstract class CmcdDefaults {
    public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig config, String key) {
        return true;
    }

    public static int defaultIntValue(CmcdConfiguration.RequestConfig config, int defaultValue) {
        // Both arguments are ignored, so the same constant comes back for any default passed in.
        return -2147483647;
    }

    public static ImmutableListMultimap defaultCustomKeys(CmcdConfiguration.RequestConfig config) {
        return ImmutableListMultimap.of();
    }
}
