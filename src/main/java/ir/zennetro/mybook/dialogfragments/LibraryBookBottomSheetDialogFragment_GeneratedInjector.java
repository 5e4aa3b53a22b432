package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_LibraryBookBottomSheetDialogFragment to inject LibraryBookBottomSheetDialogFragment's fields.
 */
@OriginatingElement(
    topLevelClass = LibraryBookBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryBookBottomSheetDialogFragment_GeneratedInjector {
  void injectLibraryBookBottomSheetDialogFragment(LibraryBookBottomSheetDialogFragment libraryBookBottomSheetDialogFragment);
}
