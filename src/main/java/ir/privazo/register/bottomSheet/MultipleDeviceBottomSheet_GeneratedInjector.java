package ir.privazo.register.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Hilt entry point in the fragment component, used by Hilt_MultipleDeviceBottomSheet to inject MultipleDeviceBottomSheet's fields.
 */
@OriginatingElement(
    topLevelClass = MultipleDeviceBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MultipleDeviceBottomSheet_GeneratedInjector {
  void injectMultipleDeviceBottomSheet(MultipleDeviceBottomSheet multipleDeviceBottomSheet);
}
