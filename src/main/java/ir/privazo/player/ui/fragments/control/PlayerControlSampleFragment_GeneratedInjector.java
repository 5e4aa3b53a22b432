package ir.privazo.player.ui.fragments.control;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PlayerControlSampleFragment to inject PlayerControlSampleFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PlayerControlSampleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerControlSampleFragment_GeneratedInjector {
  void injectPlayerControlSampleFragment(PlayerControlSampleFragment playerControlSampleFragment);
}
