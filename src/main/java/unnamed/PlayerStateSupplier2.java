/*
 * A supplier that applies one of nine static SimpleBasePlayer functions to a captured player
 * state, picked by kind, and computes the result only when get() is called.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class PlayerStateSupplier2 implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        SimpleBasePlayer.State state = this.state;
        switch (kind) {
            case 0:
                return SimpleBasePlayer.a0(state);
            case 1:
                return SimpleBasePlayer.m(state);
            case 2:
                return SimpleBasePlayer.j(state);
            case 3:
                return SimpleBasePlayer.b0(state);
            case 4:
                return SimpleBasePlayer.o(state);
            case 5:
                return SimpleBasePlayer.C(state);
            case 6:
                return SimpleBasePlayer.Z(state);
            case 7:
                return SimpleBasePlayer.F(state);
            // Kind 8 and every value outside 0 to 7, negatives included, reach this branch.
            default:
                return SimpleBasePlayer.j0(state);
        }
    }
}
