package ir.privazo.generics.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_BottomSheetDialogFragmentRowChooser to inject BottomSheetDialogFragmentRowChooser's fields.
 */
@OriginatingElement(
    topLevelClass = BottomSheetDialogFragmentRowChooser.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BottomSheetDialogFragmentRowChooser_GeneratedInjector {
  void injectBottomSheetDialogFragmentRowChooser(BottomSheetDialogFragmentRowChooser bottomSheetDialogFragmentRowChooser);
}
