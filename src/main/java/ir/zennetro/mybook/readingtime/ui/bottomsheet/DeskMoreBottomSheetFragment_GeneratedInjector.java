package ir.zennetro.mybook.readingtime.ui.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_DeskMoreBottomSheetFragment to inject DeskMoreBottomSheetFragment's fields.
 */
@OriginatingElement(
    topLevelClass = DeskMoreBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeskMoreBottomSheetFragment_GeneratedInjector {
  void injectDeskMoreBottomSheetFragment(DeskMoreBottomSheetFragment deskMoreBottomSheetFragment);
}
