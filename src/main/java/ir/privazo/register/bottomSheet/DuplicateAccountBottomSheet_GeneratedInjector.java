package ir.privazo.register.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_DuplicateAccountBottomSheet to inject DuplicateAccountBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = DuplicateAccountBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DuplicateAccountBottomSheet_GeneratedInjector {
  void injectDuplicateAccountBottomSheet(DuplicateAccountBottomSheet duplicateAccountBottomSheet);
}
