package unnamed;

import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

/** PlayerControlSampleFragment's companion: a new sample control screen with empty arguments. */
public final class PlayerControlSampleCompanion {
    public final PlayerControlSampleFragment newInstance() {
        return PlayerControlSampleFragment.newInstance();
    }
}
