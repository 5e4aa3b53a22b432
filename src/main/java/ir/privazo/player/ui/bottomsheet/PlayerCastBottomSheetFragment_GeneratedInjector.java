package ir.privazo.player.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_PlayerCastBottomSheetFragment to inject PlayerCastBottomSheetFragment's fields.
 */
@OriginatingElement(
    topLevelClass = PlayerCastBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PlayerCastBottomSheetFragment_GeneratedInjector {
  void injectPlayerCastBottomSheetFragment(PlayerCastBottomSheetFragment playerCastBottomSheetFragment);
}
