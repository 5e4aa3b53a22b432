/*
 * Supplies an object for a stored context by calling one of six ExoPlayer.Builder static methods,
 * chosen by kind.
 */
package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerBuilderSupplier implements s17 {
    public final Context context;
    public final int kind;

    public PlayerBuilderSupplier(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        // Chosen anew on every get() with nothing cached; kinds 0 to 4 map one to one, and any
        // other kind, such as 7 or -1, takes k.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.b(this.context);
            case 1:
                return ExoPlayer.Builder.e(this.context);
            case 2:
                return ExoPlayer.Builder.d(this.context);
            case 3:
                return ExoPlayer.Builder.u(this.context);
            case 4:
                return ExoPlayer.Builder.l(this.context);
            default:
                return ExoPlayer.Builder.k(this.context);
        }
    }
}
