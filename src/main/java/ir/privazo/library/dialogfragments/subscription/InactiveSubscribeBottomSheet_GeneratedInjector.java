/*
 * Hilt entry point, installed in the fragment component, through which an
 * InactiveSubscribeBottomSheet receives its injected members.
 */
package ir.privazo.library.dialogfragments.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InactiveSubscribeBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InactiveSubscribeBottomSheet_GeneratedInjector {
  void injectInactiveSubscribeBottomSheet(InactiveSubscribeBottomSheet inactiveSubscribeBottomSheet);
}
