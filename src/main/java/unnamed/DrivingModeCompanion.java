/*
 * Creates driving-mode screens by calling the fragment's static newInstance; it holds no state.
 */
package unnamed;

import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;

/** PlayerDrivingModeFragment's companion object: its factory. */
public final class DrivingModeCompanion {
    public final PlayerDrivingModeFragment newInstance() {
        return PlayerDrivingModeFragment.newInstance();
    }
}
