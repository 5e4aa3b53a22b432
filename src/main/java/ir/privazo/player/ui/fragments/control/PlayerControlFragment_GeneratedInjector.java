package ir.privazo.player.ui.fragments.control;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PlayerControlFragment to inject PlayerControlFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PlayerControlFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerControlFragment_GeneratedInjector {
  void injectPlayerControlFragment(PlayerControlFragment playerControlFragment);
}
