/*
 * Supplies a value from one of four ExoPlayer.Builder static methods, chosen by the case id fixed
 * at construction and always called with the stored RenderersFactory.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;

public final class ExoPlayerBuilderSupplier2 implements ValueSupplier {
    public final int caseId;
    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier2(RenderersFactory renderersFactory, int n) {
        this.caseId = n;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            default: {
                return ExoPlayer.Builder.n(this.renderersFactory);
            }
            case 2: {
                return ExoPlayer.Builder.q(this.renderersFactory);
            }
            case 1: {
                return ExoPlayer.Builder.f(this.renderersFactory);
            }
            // Case 0 has no body, so it leaves the switch and reaches the call to a; ids other
            // than 0, 1 and 2 go to n.
            case 0: 
        }
        return ExoPlayer.Builder.a(this.renderersFactory);
    }
}
