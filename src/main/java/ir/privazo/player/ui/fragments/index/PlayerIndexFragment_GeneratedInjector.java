package ir.privazo.player.ui.fragments.index;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PlayerIndexFragment to inject PlayerIndexFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PlayerIndexFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerIndexFragment_GeneratedInjector {
  void injectPlayerIndexFragment(PlayerIndexFragment playerIndexFragment);
}
