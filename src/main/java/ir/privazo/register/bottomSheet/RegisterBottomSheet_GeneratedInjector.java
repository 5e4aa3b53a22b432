package ir.privazo.register.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_RegisterBottomSheet to inject RegisterBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = RegisterBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterBottomSheet_GeneratedInjector {
  void injectRegisterBottomSheet(RegisterBottomSheet registerBottomSheet);
}
