package ir.privazo.player.ui.fragments.driving;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PlayerDrivingModeFragment to inject PlayerDrivingModeFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PlayerDrivingModeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerDrivingModeFragment_GeneratedInjector {
  void injectPlayerDrivingModeFragment(PlayerDrivingModeFragment playerDrivingModeFragment);
}
