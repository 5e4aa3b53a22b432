package ir.zennetro.mybook.dialogfragments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component, used by the Hilt base of the nested
 * LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet to inject its fields.
 */
@OriginatingElement(
    topLevelClass = LibraryBookBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet_GeneratedInjector {
  void injectLibraryBookBottomSheetDialogFragment_DeleteChoiceBottomSheet(
      LibraryBookBottomSheetDialogFragment.DeleteChoiceBottomSheet deleteChoiceBottomSheet);
}
