/*
 * Static renderer hooks: enable, disable and volume do nothing, and getTimeoutUs always returns
 * 10000.
 */
package unnamed;

import androidx.media3.exoplayer.Renderer;

public abstract class RendererHelper {
    public static void onEnabled(Renderer renderer) {
    }

    public static long getTimeoutUs(Renderer renderer, long j, long j2) {
        return 10000;
    }

    public static void onDisabled(Renderer renderer) {
    }

    public static void applyVolume(Renderer renderer, float f, float f2) {
    }
}
