package ir.privazo.player.ui.fragments.index;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PlayerIndexSampleFragment to inject PlayerIndexSampleFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PlayerIndexSampleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerIndexSampleFragment_GeneratedInjector {
  void injectPlayerIndexSampleFragment(PlayerIndexSampleFragment playerIndexSampleFragment);
}
