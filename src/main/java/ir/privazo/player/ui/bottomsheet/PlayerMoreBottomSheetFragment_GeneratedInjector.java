package ir.privazo.player.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PlayerMoreBottomSheetFragment to inject PlayerMoreBottomSheetFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PlayerMoreBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerMoreBottomSheetFragment_GeneratedInjector {
  void injectPlayerMoreBottomSheetFragment(PlayerMoreBottomSheetFragment playerMoreBottomSheetFragment);
}
