/*
 * Deferred supplier that calls one of three static SimpleBasePlayer helpers with a stored player
 * state and index, chosen by type.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerStateSupplier implements Supplier {
    public final int type;
    public final SimpleBasePlayer.State state;
    public final int index;

    public PlayerStateSupplier(SimpleBasePlayer.State state, int index, int type) {
        this.type = type;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object get() {
        int type = this.type;
        int index = this.index;
        SimpleBasePlayer.State state = this.state;
        // type 0 and type 1 each pick their own helper; any other value falls through to the
        // third.
        switch (type) {
            case 0:
                return SimpleBasePlayer.f(state, index);
            case 1:
                return SimpleBasePlayer.q(state, index);
            default:
                return SimpleBasePlayer.a(state, index);
        }
    }
}
