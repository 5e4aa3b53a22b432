package unnamed;

import android.view.View;

import ir.privazo.player.ui.fragments.driving.PlayerDrivingModeFragment;

/**
 * The four buttons of the driving-mode screen; kind tells them apart: 0 closes the guide, 1
 * confirms it, 2 is back, 3 opens the guide from the controls.
 */
public final class ClickListener implements View.OnClickListener {
    public final PlayerDrivingModeFragment fragment;
    public final int kind;

    public ClickListener(PlayerDrivingModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                PlayerDrivingModeFragment.onGuideDismissClicked(fragment, view);
                return;
            case 1:
                PlayerDrivingModeFragment.onGuideConfirmClicked(fragment, view);
                return;
            case 2:
                PlayerDrivingModeFragment.onBackButtonClicked(fragment, view);
                return;
            default:
                PlayerDrivingModeFragment.onControlToGuideClicked(fragment, view);
        }
    }
}
