/*
 * Supplies a value on demand, chosen by type: types 0 and 1 pass the held object as a LoadControl
 * to two builder helpers.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ExoPlayerBuilderSupplier implements ValueSupplier {
    public final int type;
    public final Object loadControl;

    public ExoPlayerBuilderSupplier(Object loadControl, int type) {
        this.type = type;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                return ExoPlayer.Builder.g((LoadControl) loadControl);
            case 1:
                return ExoPlayer.Builder.v((LoadControl) loadControl);
            default:
                // Any other type stores an AtomicBoolean in the same field, and its current value
                // is returned boxed.
                return ((AtomicBoolean) loadControl).get();
        }
    }
}
