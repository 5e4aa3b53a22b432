package unnamed;

import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Each tick of the sample control screen's seek bar timer syncs its views with the player. */
public final class SeekBarSyncAction implements Function0<Unit> {
    private final PlayerControlSampleFragment fragment;

    /** kind tells the actions of this shape apart; the sample control screen passes 1. */
    public SeekBarSyncAction(PlayerControlSampleFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        fragment.syncSeekbarPosition();
        return Unit.INSTANCE;
    }
}
